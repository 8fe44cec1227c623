/*
 * Swaps the operands in compareValues so a larger position sorts first, giving descending order.
 */
package com.velmevik.munaykywasi.ui.estate

import com.velmevik.munaykywasi.models.Photo

class SubscribeResultPhotoPositionComparator : java.util.Comparator<Photo> {
    override fun compare(o1: Photo, o2: Photo): Int = compareValues(o2.position, o1.position)
}

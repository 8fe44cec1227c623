/*
 * Pages through an estate's photos in a ViewPager, inflating one image page per photo and loading
 * it from its URL, or a single placeholder image page when the list is null or empty.
 */
package com.velmevik.munaykywasi.ui.estate

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.velmevik.munaykywasi.R
import com.velmevik.munaykywasi.models.Photo
import com.velmevik.munaykywasi.utils.bindImageFromUrl

class EstatePhotoPagerAdapter(private var items: List<Photo>?) : PagerAdapter() {

    // With no photos a single placeholder page is shown
    private var isEmpty: Boolean = items.orEmpty().isEmpty()

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view === `object`
    }

    /**
     * Each page's root layout is both added to the container and returned as the page key, which
     * is what lets isViewFromObject compare by identity and destroyItem remove it.
     */
    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(collection.context)
        val layout = inflater.inflate(
            R.layout.pager_item_photo,
            collection,
            false
        ) as ViewGroup
        collection.addView(layout)
        val img = layout.findViewById<ImageView>(R.id.image)
        if (isEmpty) {
            img.setImageResource(R.drawable.img_agent)
        } else {
            img.bindImageFromUrl(items!![position].imageUrl)
        }
        return layout
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    /**
     * Reports one page in the placeholder case, otherwise one per photo.
     */
    override fun getCount(): Int {
        return if (isEmpty) 1 else items!!.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return if (isEmpty) "" else items!![position].name
    }
}

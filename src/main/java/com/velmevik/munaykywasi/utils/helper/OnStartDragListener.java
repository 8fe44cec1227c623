package com.velmevik.munaykywasi.utils.helper;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asks the list's ItemTouchHelper to start dragging a row, e.g. when its handle is touched.
 */
public interface OnStartDragListener {
    void onStartDrag(RecyclerView.ViewHolder holder);
}

/*
 * Helpers for Android views: they show or hide progress bars, fill and listen to spinners, show
 * toasts and route an Event<Result<T>> to a progress bar, a success callback and an error display.
 * Both Event.handle overloads work only on the value from ifNotHandled and branch on its status. A
 * loading status only shows the bar and never calls setHandled. Success with data, and every
 * error, call setHandled before running callbacks. The top-level handle chooses between the two
 * overloads.
 */
package com.velmevik.munaykywasi.utils

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.velmevik.munaykywasi.api.ApiError
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.api.Result.Status
import com.google.android.material.snackbar.Snackbar

/**
 * Fails with an exception if the fragment has no activity, the activity is not an
 * AppCompatActivity, or it has no support action bar.
 */
fun Fragment.setTitle(title: String) {
    (activity as AppCompatActivity).supportActionBar!!.title = title
}

fun ProgressBar.hide() {
    visibility = View.GONE
}

fun ProgressBar.show() {
    visibility = View.VISIBLE
}

fun <T> Event<Result<T>>.handle(
    pb: ProgressBar?,
    root: View?,
    function: (data: T) -> Unit
) {
    ifNotHandled?.let {
        when (it.status) {
            Status.LOADING -> pb?.show()
            Status.SUCCESS -> {
                pb?.hide()
                // A success with null data hides the bar but neither marks the event handled nor
                // calls the callback.
                it.data?.let { data ->
                    setHandled()
                    function.invoke(data)
                    return@let
                }
            }
            Status.ERROR -> {
                setHandled()
                pb?.hide()

                root?.let { notNullRoot ->
                    var firstError: String? = null
                    // The loop overwrites firstError, so it ends as the first message of the last
                    // entry in iteration order; index 0 is read from each list.
                    it.apiError?.errors?.let { errors ->
                        for ((_, value) in errors) {
                            firstError = value[0]
                        }
                    }

                    // Without a field error the result message is shown, unless it is exactly
                    // "Canceled".
                    if (firstError.isNullOrEmpty()) {
                        if (it.message != "Canceled") {
                            Snackbar.make(notNullRoot, it.message, Snackbar.LENGTH_LONG).show()
                        }
                    } else {
                        Snackbar.make(notNullRoot, firstError!!, Snackbar.LENGTH_LONG).show()
                    }
                }
            }
        }
    }
}

fun <T> Event<Result<T>>.handle(
    pb: ProgressBar?,
    onError: (apiError: ApiError) -> Unit,
    run: (data: T) -> Unit
) {
    ifNotHandled?.let {
        when (it.status) {
            Status.LOADING -> pb?.show()
            Status.SUCCESS -> {
                pb?.hide()
                it.data?.let { data ->
                    setHandled()
                    run.invoke(data)
                    return@let
                }
            }
            Status.ERROR -> {
                setHandled()
                pb?.hide()
                // With a null apiError the error is marked handled but onError is not called; a
                // "Canceled" message is also suppressed.
                it.apiError?.let { apiError ->
                    if (it.message != "Canceled")
                        onError.invoke(apiError)
                    return@let
                }
            }
        }
    }
}

fun Spinner.setEntries(
    entries: List<String>?,
    firstItem: String? = null
) {
    // Example: entries ["A", "B"] with firstItem "All" gives ["All", "A", "B"]; null entries with
    // null firstItem gives an empty adapter.
    val data: MutableList<String> = entries?.toMutableList() ?: mutableListOf()

    // проверка на null, тк firstItem.also { data.add(0, it) }
    // работать не будет, если он null
    if (firstItem != null)
        data.add(0, firstItem)

    setSpinnerEntries(data)
}

fun Spinner.setSpinnerEntries(
    entries: List<String>?
) {
    // A null list leaves the current adapter in place.
    entries?.let { data ->
        ArrayAdapter(
            context,
            android.R.layout.simple_spinner_item,
            data
        ).apply {
            setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            adapter = this
        }
    }
}

fun Spinner.setSpinnerItemSelectedListener(listener: ItemSelectedListener?) {
    if (listener == null) {
        this.onItemSelectedListener = null
    } else {
        this.onItemSelectedListener = (object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>,
                view: View?,
                position: Int,
                id: Long
            ) {
                // Passes the item's toString, which is the shown text for adapters from
                // setSpinnerEntries; clearing the selection is ignored.
                listener.onItemSelected(position, parent.getItemAtPosition(position).toString())
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        })
    }
}

fun Context.showToast(message: String) {
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}

fun showToast(activity: Activity, message: String) = activity.showToast(message)

fun hide(view: View) {
    view.visibility = View.GONE
}

fun show(view: View) {
    view.visibility = View.VISIBLE
}

/**
 * Handles the event with handleError when one is given, else shows errors on root.
 */
fun <T> handle(
    event: Event<Result<T>>,
    progressBar: ProgressBar? = null,
    root: View? = null,
    handleError: ((ApiError) -> Unit)? = null,
    success: (T) -> Unit
) {
    // When handleError is given, root is ignored and no snackbar is shown.
    if (handleError != null) event.handle(progressBar, handleError, success)
    else event.handle(progressBar, root, success)
}

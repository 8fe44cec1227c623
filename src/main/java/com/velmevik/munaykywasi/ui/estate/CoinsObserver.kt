/*
 * Turns a coin-list result into the estate form's coin spinner: it keeps coins whose iso is in
 * LIST_COIN and whose language is "ES", stores them in the fragment's coins, lists them and
 * preselects one.
 */
package com.velmevik.munaykywasi.ui.estate

import androidx.lifecycle.Observer
import com.velmevik.munaykywasi.api.Result
import com.velmevik.munaykywasi.models.Coin
import com.velmevik.munaykywasi.utils.Event
import com.velmevik.munaykywasi.utils.LIST_COIN
import com.velmevik.munaykywasi.utils.handle
import com.velmevik.munaykywasi.utils.setEntries

class CoinsObserver(private val fragment: EstateCreateFragment) : Observer<Event<Result<List<Coin>>>> {

    override fun onChanged(event: Event<Result<List<Coin>>>) {
        handle(event, fragment.binding.progressBar, fragment.binding.root) {
            fragment.coins = it.filter { coin ->
                (LIST_COIN.find { iso -> coin.iso == iso } != null) && (coin.language == "ES")
            }
            // Labels keep the order of fragment.coins, so the index passed to setSelection below
            // picks that same coin.
            fragment.binding.spinnerCoin.setEntries(fragment.coins.map { "${it.fullname} (${it.iso}) ${it.symbol}  " })
            // Preselect the estate's coin, or coin 266 when there is no estate
            fragment.coins.forEachIndexed { index, coin ->
                if (coin.id == fragment.ownEstate?.coinId ?: 266) fragment.binding.spinnerCoin.setSelection(index)
            }
        }
    }
}

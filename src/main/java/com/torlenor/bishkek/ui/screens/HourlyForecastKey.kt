/*
 * Wraps a key function of index and item as an index-only lookup for lazy-list item keys.
 */
package com.torlenor.bishkek.ui.screens

import com.torlenor.bishkek.data.model.OwmHourly

internal class HourlyForecastKey(
    private val key: (Int, OwmHourly) -> Long,
    private val items: List<OwmHourly>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any = key(index, items[index])
}

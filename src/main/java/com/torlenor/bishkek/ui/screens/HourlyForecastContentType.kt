package com.torlenor.bishkek.ui.screens

import com.torlenor.bishkek.data.model.OwmHourly

/**
 * Content type lookup that always returns null, so all hourly items count as one type.
 */
internal class HourlyForecastContentType(
    private val items: List<OwmHourly>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        // Every item shares the default (null) content type; the lookup only checks the index.
        items[index]
        // The indexed read above still throws for an index past the list end.
        return null
    }
}

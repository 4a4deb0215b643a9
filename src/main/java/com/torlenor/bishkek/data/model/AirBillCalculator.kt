package com.torlenor.bishkek.data.model

/**
 * Rough daily cost, in som, of breathing the city's air, from the PM2.5 reading. Only the part above
 * the WHO guideline of 5 µg/m³ costs anything; each part grows linearly with that excess.
 */
object AirBillCalculator {
    private const val GUIDELINE_PM25 = 5.0

    data class AirBillResult(
        val totalDaily: Double,
        val healthcareCost: Double,
        val productivityCost: Double,
        val preventiveCost: Double
    )

    /** About one cigarette a day for each 22 µg/m³ of PM2.5 breathed over a day. */
    fun cigaretteEquivalent(pm25: Double): Double = Math.round(pm25 / 22.0 * 10) / 10.0

    /**
     * Every part is a multiple of the excess, so the total is 2.5 × excess. For pm25 = 35: excess
     * 30, giving 36 + 24 + 15 = 75.
     */
    fun calculate(pm25: Double): AirBillResult {
        // Readings at or below the guideline, negatives included, give zero for every part.
        val excess = (pm25 - GUIDELINE_PM25).coerceAtLeast(0.0)
        val healthcare = excess * 1.2
        val productivity = excess * 0.8
        val preventive = excess * 0.5
        return AirBillResult(healthcare + productivity + preventive, healthcare, productivity, preventive)
    }
}

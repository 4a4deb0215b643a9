/*
 * Checks AirBillCalculator's two functions on fixed PM2.5 values. The bill's three costs must add
 * up to its total and all rise between 20 and 150. The cigarette count must be PM2.5 over 22.
 */
package com.torlenor.bishkek.data.model

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class AirBillCalculatorTest {
    @Test
    fun partsAddUpToTotalAndGrowWithPm25() {
        val low = AirBillCalculator.calculate(20.0)
        val high = AirBillCalculator.calculate(150.0)
        for (bill in listOf(low, high)) {
            assertEquals(bill.totalDaily, bill.healthcareCost + bill.productivityCost + bill.preventiveCost, 1e-9)
        }
        assertTrue(high.healthcareCost > low.healthcareCost && high.productivityCost > low.productivityCost)
        assertTrue(high.preventiveCost > low.preventiveCost)
        // A PM2.5 of 5 must cost nothing at all, exactly.
        assertEquals(0.0, AirBillCalculator.calculate(5.0).totalDaily, 0.0)
    }

    @Test
    fun cigarettesAreOneFor22OfPm25() {
        assertEquals(1.0, AirBillCalculator.cigaretteEquivalent(22.0), 0.0)
        // 152 over 22 is 6.909…, and the zero tolerance demands exactly 6.9, so the result must be
        // rounded to one decimal.
        assertEquals(6.9, AirBillCalculator.cigaretteEquivalent(152.0), 0.0)
        assertEquals(0.0, AirBillCalculator.cigaretteEquivalent(0.0), 0.0)
    }
}

/*
 * Builds twenty-one composable lambda instances in one object, each pairing a fixed integer key
 * with the invoke function of a HomeScreenSingleton object, so a caller can pass the same instance
 * instead of making a new lambda on each composition. Kotlin creates every field together the
 * first time the object is accessed. Field numbers do not follow singleton numbers. lambda_2 wraps
 * HomeScreenSingleton12, lambda_10 wraps HomeScreenSingleton2, and the block shape of each entry
 * has to match how its caller invokes it.
 */
package com.torlenor.bishkek.ui.screens

import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * Holds one shared composable instance per home-screen list item, built once and reused on every
 * recomposition. The blocks must not capture changing values. The extra Composer and Int are what
 * every composable call receives besides its receiver.
 */
object `ComposableSingletons$HomeScreenKt` {

    /**
     * The key is the group key Compose uses to match this content across recompositions. All
     * twenty-one keys here differ. Changing one makes Compose treat the content as new and drop
     * any state remembered under it. tracked = false means the instance records no recompose scope
     * of its own. The block reference stays fixed for the life of the object.
     */
    internal val lambda_1 = composableLambdaInstance(
        key = 1478918760,
        tracked = false,
        block = HomeScreenSingleton1::invoke
    )

    internal val lambda_2 = composableLambdaInstance(
        key = -1583309372,
        tracked = false,
        block = HomeScreenSingleton12::invoke
    )

    /**
     * lambda_3 to lambda_9 wrap HomeScreenSingleton15 to HomeScreenSingleton21 in step, so
     * singletons 13 and 14 appear only at the end, as lambda_20 and lambda_21.
     */
    internal val lambda_3 = composableLambdaInstance(
        key = -2107545107,
        tracked = false,
        block = HomeScreenSingleton15::invoke
    )

    internal val lambda_4 = composableLambdaInstance(
        key = -813126260,
        tracked = false,
        block = HomeScreenSingleton16::invoke
    )

    internal val lambda_5 = composableLambdaInstance(
        key = 481292587,
        tracked = false,
        block = HomeScreenSingleton17::invoke
    )

    internal val lambda_6 = composableLambdaInstance(
        key = 1775711434,
        tracked = false,
        block = HomeScreenSingleton18::invoke
    )

    internal val lambda_7 = composableLambdaInstance(
        key = -1224837015,
        tracked = false,
        block = HomeScreenSingleton19::invoke
    )

    internal val lambda_8 = composableLambdaInstance(
        key = 69581832,
        tracked = false,
        block = HomeScreenSingleton20::invoke
    )

    /**
     * Wraps HomeScreenSingleton21, a 12 dp spacer. lambda_12 to lambda_17 wrap the same spacer
     * through separate objects, each under its own key.
     */
    internal val lambda_9 = composableLambdaInstance(
        key = 1364000679,
        tracked = false,
        block = HomeScreenSingleton21::invoke
    )

    /**
     * lambda_10 to lambda_19 wrap HomeScreenSingleton2 to HomeScreenSingleton11 in order, each
     * singleton number eight below its field number.
     */
    internal val lambda_10 = composableLambdaInstance(
        key = -1636547770,
        tracked = false,
        block = HomeScreenSingleton2::invoke
    )

    /**
     * Wraps HomeScreenSingleton3, which draws ShimmerPollutantChips rather than a spacer.
     */
    internal val lambda_11 = composableLambdaInstance(
        key = -342128923,
        tracked = false,
        block = HomeScreenSingleton3::invoke
    )

    internal val lambda_12 = composableLambdaInstance(
        key = -1675462588,
        tracked = false,
        block = HomeScreenSingleton4::invoke
    )

    internal val lambda_13 = composableLambdaInstance(
        key = 843429634,
        tracked = false,
        block = HomeScreenSingleton5::invoke
    )

    internal val lambda_14 = composableLambdaInstance(
        key = -932645440,
        tracked = false,
        block = HomeScreenSingleton6::invoke
    )

    internal val lambda_15 = composableLambdaInstance(
        key = 1586246782,
        tracked = false,
        block = HomeScreenSingleton7::invoke
    )

    internal val lambda_16 = composableLambdaInstance(
        key = -1114293822,
        tracked = false,
        block = HomeScreenSingleton8::invoke
    )

    internal val lambda_17 = composableLambdaInstance(
        key = 516560863,
        tracked = false,
        block = HomeScreenSingleton9::invoke
    )

    internal val lambda_18 = composableLambdaInstance(
        key = -1273754935,
        tracked = false,
        block = HomeScreenSingleton10::invoke
    )

    internal val lambda_19 = composableLambdaInstance(
        key = -1259514211,
        tracked = false,
        block = HomeScreenSingleton11::invoke
    )

    /**
     * lambda_21 below is called with only the Composer and the Int because its block has no
     * receiver.
     */
    internal val lambda_20 = composableLambdaInstance(
        key = 1259378011,
        tracked = false,
        block = HomeScreenSingleton13::invoke
    )

    // The only singleton without a LazyItemScope receiver.
    internal val lambda_21 = composableLambdaInstance(
        key = -1074588006,
        tracked = false,
        block = HomeScreenSingleton14::invoke
    )
}

/*
 * Keeps List<RemoteCarouselItem>'s element type at runtime for Gson deserialization.
 */
package com.torlenor.bishkek.ui.screens

import com.google.gson.reflect.TypeToken

internal class CarouselItemListType : TypeToken<List<RemoteCarouselItem>>()

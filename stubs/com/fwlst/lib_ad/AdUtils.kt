// Stand-in for the ad service: it shows no ads, so the banner container stays empty.
package com.fwlst.lib_ad

import android.content.Context
import android.view.ViewGroup

object AdUtils {
    fun getInstance() = this

    fun loadBannerAd(context: Context, container: ViewGroup) {}

    fun destroyBannerAd() {}
}

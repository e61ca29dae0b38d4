// Stand-in for the membership (billing) service: it answers unpaid, so a paid function does not
// run and the user is told. Only a test's own call may set isMember.
package com.fwlst.lib_base.member

import android.app.Activity
import androidx.annotation.VisibleForTesting
import com.blankj.utilcode.util.ToastUtils

object MemberUtils {
    @VisibleForTesting
    var isMember = false

    fun checkFuncEnableV2(activity: Activity, key: String, block: () -> Unit) {
        if (isMember) block() else ToastUtils.showShort("开通会员后可使用此功能")
    }
}

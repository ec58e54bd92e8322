/*
 * On any broadcast, rereads the saved lock type and updates the settings screen: Pattern shows the
 * change-password row and viewFp, PinCode hides both.
 */
package com.lorrilio.myapplock.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.app.locker.applock.lite.fingerprint.pro.R;

class SettingLockTypeReceiver extends BroadcastReceiver {
    final SettingActivity activity;

    SettingLockTypeReceiver(SettingActivity settingActivity) {
        this.activity = settingActivity;
    }

    public void onReceive(Context context, Intent intent) {
        // The intent's contents are not read; the broadcast only triggers the reread, which also
        // updates the activity's lockType field.
        this.activity.lockType = this.activity.prefsHelper.getLockType(this.activity.activity);
        String lockType = this.activity.lockType;
        // Maps the string to a case code: "Pattern" is 0, "PinCode" is 1, anything else is 65535,
        // which neither branch handles, so the label and views keep their current state.
        char c;
        if (lockType.equals("Pattern")) {
            c = 0;
        } else if (lockType.equals("PinCode")) {
            c = 1;
        } else {
            c = 65535;
        }
        if (c == 0) {
            this.activity.binding.tvLockStatus.setText(this.activity.getString(R.string.pattern));
            this.activity.binding.rlChangePassword.setVisibility(View.VISIBLE);
            this.activity.binding.viewFp.setVisibility(View.VISIBLE);
        } else if (c == 1) {
            this.activity.binding.tvLockStatus.setText(this.activity.getString(R.string.pincode));
            this.activity.binding.rlChangePassword.setVisibility(View.GONE);
            this.activity.binding.viewFp.setVisibility(View.GONE);
        }
    }
}

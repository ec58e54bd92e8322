/*
 * Gson type token for ArrayList<MediaEntry>; the subclass captures the generic type so a list can
 * be deserialized with its element type.
 */
package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.model.MediaEntry;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class HiddenVideosTypeToken extends TypeToken<ArrayList<MediaEntry>> {
    final HiddenVideosActivity activity;

    HiddenVideosTypeToken(HiddenVideosActivity activity) {
        this.activity = activity;
    }
}

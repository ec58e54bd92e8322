/*
 * Gson type token subclass whose superclass keeps the generic type ArrayList<MediaEntry>, so JSON
 * can be read into a typed list of entries.
 */
package com.lorrilio.myapplock.activity;

import com.google.gson.reflect.TypeToken;

import com.lorrilio.myapplock.model.MediaEntry;

import java.util.ArrayList;

class PlayVideoListTypeToken extends TypeToken<ArrayList<MediaEntry>> {
    final PlayHiddenVideoActivity activity;

    PlayVideoListTypeToken(PlayHiddenVideoActivity playHiddenVideoActivity) {
        this.activity = playHiddenVideoActivity;
    }
}

package com.lorrilio.myapplock.activity;

import com.lorrilio.myapplock.model.MediaEntry;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

// type token for a list of hidden media entries
class HiddenImagesTypeToken extends TypeToken<ArrayList<MediaEntry>> {

    /**
     * Unused by the token; only the generic type matters when deserialising.
     */
    final HiddenImagesActivity activity;

    /**
     * Gson reads the ArrayList<MediaEntry> type from this subclass's generic superclass, so it
     * must stay a subclass.
     */
    HiddenImagesTypeToken(HiddenImagesActivity activity) {
        this.activity = activity;
    }
}

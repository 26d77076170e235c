/*
 * Gson type token for List<Integer>, so Gson can read a JSON array as integers.
 */
package es.quavoria.ui.fragments;

import com.google.gson.reflect.TypeToken;

import java.util.List;

class HomeIntListTypeToken extends TypeToken<List<Integer>> {

    final HomeFragment fragment;

    HomeIntListTypeToken(HomeFragment fragment) {
        this.fragment = fragment;
    }
}

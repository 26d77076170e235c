package es.quavoria.ui;

import com.google.gson.reflect.TypeToken;

import es.quavoria.data.model.Poi;

import java.util.List;

class PoiListTypeToken2 extends TypeToken<List<Poi>> {
        final ClusterMapActivity activity;

        PoiListTypeToken2(ClusterMapActivity activity) {
            this.activity = activity;
        }
    }

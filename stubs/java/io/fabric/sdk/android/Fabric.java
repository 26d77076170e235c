/*
 * Stand-in for Fabric: keeps the application context and the kits it is started with. Plain
 * stand-in; no kit reports anything anywhere.
 */
package io.fabric.sdk.android;

import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class Fabric {

    private static Fabric singleton;

    private final Context context;
    private final List<Kit> kits;

    private Fabric(Context context, Kit[] kits) {
        this.context = context.getApplicationContext();
        this.kits = new ArrayList<Kit>(Arrays.asList(kits));
    }

    public static synchronized Fabric with(Context context, Kit... kits) {
        if (singleton == null) {
            singleton = new Fabric(context, kits);
        }
        return singleton;
    }
}

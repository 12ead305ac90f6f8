/*
 * Client that turns a ClientRequest into a task submitted through the inherited BaseApi. The
 * static API holder is built once, when the class loads, from the name "ClientTelemetry.API", a
 * ScopeList and a fresh CacheMap. execute fills a SideSheetTask builder with one required feature,
 * rollout off, minimum version 0 and a listener wrapping the request, then submits a second task
 * built from the builder's values.
 */
package w4;

import D4.ScopeList;

import D5.SideSheetTask;

import E4.Features;

import Y3.DispatchHolder;

import N4.ApiTask;

import android.content.Context;

import hd.CacheMap;

import app.colorpicker.ui.ComponentDelegate;

import r4.Feature;

import s4.BaseApi;

import s4.ClientSettings;

import s4.OptionsBase;

import u4.ClientRequest;

public final class TelemetryClient extends BaseApi {
    public static final DispatchHolder API;

    static {
        CacheMap cacheMap = new CacheMap();
        DispatchHolder dispatchHolder = new DispatchHolder("ClientTelemetry.API", new ScopeList(3), cacheMap);
        API = dispatchHolder;
    }

    public TelemetryClient(Context context, DispatchHolder dispatchHolder, OptionsBase optionsBase, ClientSettings clientSettings) {
        super(context, dispatchHolder, optionsBase, clientSettings);
    }

    public final ApiTask execute(ClientRequest clientRequest) {
        SideSheetTask builder = new SideSheetTask();
        builder.minimumVersion = 0;
        builder.features = new Feature[]{Features.FEATURE};
        builder.rolloutEnabled = false;
        builder.listener = new ComponentDelegate(17, clientRequest);
        // The submitted task reads features, rollout flag and minimum version back out of the
        // builder, so each must be set before this line.
        return submitTask(2, new SideSheetTask(builder, (Feature[]) builder.features, builder.rolloutEnabled, builder.minimumVersion));
    }
}

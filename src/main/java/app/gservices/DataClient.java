/*
 * Wearable data API client in which putData builds a PutDataCall on this client's ApiManager,
 * queues it, and hands back a task for its outcome.
 */
package app.gservices;

import app.api.ApiClient;
import app.api.ApiSpec;
import app.api.ClientOptions;
import app.api.ClientSettings;

import app.api.internal.ApiManager;

import app.api.common.ApiUtils;

import android.app.Activity;
import android.content.Context;

import app.codec.CodecAdapter;

import com.google.android.gms.wearable.PutDataRequest;

import app.tasks.TaskImpl;

import app.wearable.WearableApis;
import app.wearable.WearableOptions;
import app.wearable.internal.PutDataCall;

public final class DataClient extends ApiClient {
    public DataClient(Context context, ClientSettings options) {
        // This constructor passes no Activity and uses the wearable API with its default options.
        super(context, null, WearableApis.API, WearableOptions.DEFAULT, options);
    }

    public TaskImpl putData(PutDataRequest putDataRequest) {
        ApiManager hub;
        PutDataCall call = new PutDataCall(hub = this.apiManager, putDataRequest);
        // The call is submitted before it is wrapped, and that same call object backs the returned
        // task through a CodecAdapter.
        hub.queue.submit(0, call);
        return ApiUtils.toTask(call, new CodecAdapter());
    }

    public DataClient(Context context, Activity activity, ApiSpec api, ClientOptions apiOptions, ClientSettings options) {
        super(context, activity, api, apiOptions, options);
    }
}

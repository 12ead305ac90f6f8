/*
 * Holds the brush preview state: a bitmap, a pending GPU texture image, the offscreen renderer,
 * and an event channel that is exposed as LiveData.
 */
package app.brush2;

import android.graphics.Bitmap;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.lifecycle.LiveData;

import app.image.GpuTextureImage;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.FlowKt;

public final class BrushViewModel {
    public Bitmap bitmap;
    public OffscreenBrushRenderer renderer;
    /**
     * A capacity of Integer.MAX_VALUE makes the channel unlimited, so senders never suspend
     * despite the SUSPEND policy.
     */
    public final Channel<Object> events = ChannelKt.Channel(Integer.MAX_VALUE, BufferOverflow.SUSPEND, null);
    public final LiveData state;
    public GpuTextureImage pendingBitmap;

    /**
     * With receiveAsFlow each event goes to one collector only, and the LiveData keeps collecting
     * for 5000 ms after its last observer leaves.
     */
    public BrushViewModel() {
        // The events channel as a flow-backed live data (the library's asLiveData, which the
        // shrunk build had inlined).
        state = FlowLiveDataConversions.asLiveData(FlowKt.receiveAsFlow(events), EmptyCoroutineContext.INSTANCE, 5000L);
    }
}

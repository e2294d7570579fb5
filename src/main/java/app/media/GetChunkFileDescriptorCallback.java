/*
 * Lets one callback class serve several request kinds for the chunk-descriptor reply, chosen by
 * callbackType.
 */
package app.media;

import android.os.Bundle;
import android.os.ParcelFileDescriptor;

import tasks.ReviewTask;

public final class GetChunkFileDescriptorCallback extends AssetModuleCallback {
    public final int callbackType;

    public GetChunkFileDescriptorCallback(Session service, ReviewTask callback, int callbackType) {
        super(service, callback);
        this.callbackType = callbackType;
    }

    @Override
    public final void onGetChunkFileDescriptor(Bundle bundle, Bundle extras) {
        // Only type 1 delivers the chunk descriptor as the task result.
        switch(this.callbackType) {
            case 1:
                // The base handler removes the task from the service connection before the
                // descriptor under chunk_file_descriptor becomes the task's result. Other types
                // get only that removal and the log.
                super.onGetChunkFileDescriptor(bundle, extras);
                ParcelFileDescriptor descriptor = (ParcelFileDescriptor)bundle.getParcelable("chunk_file_descriptor");
                this.callback.setResult(descriptor);
                break;
            default:
                super.onGetChunkFileDescriptor(bundle, extras);
        }

    }
}

// Stand-in for com.telribex.client.utils.upload.FileUploader, missing from the ISV cloud-phone client
// SDK (com.telribex): uploaded a file to the vendor's upload service. That service is not reached
// from here: every upload fails at once.
package com.telribex.client.utils.upload;

import com.telribex.client.api.IRequestListener;

public final class FileUploader {

    private FileUploader() {
    }

    public static void upload(String url, String filePath, IRequestListener listener) {
        if (listener != null) {
            listener.onFailure(-1, "upload service not available");
        }
    }
}

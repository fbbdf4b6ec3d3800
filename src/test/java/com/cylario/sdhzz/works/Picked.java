/*
 * Builds the picker's answer for tests. photo writes a tiny real PNG into a folder, and result
 * wraps files as PictureSelector LocalMedia entries inside the Intent the picker would return,
 * ready for receiveResult.
 */
package com.cylario.sdhzz.works;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/** Files handed back the way the PictureSelector picker returns them (its result Intent) */
final class Picked {

    /** A small real PNG photo in the folder */
    static File photo(File dir, String name) throws Exception {
        File f = new File(dir, name);
        // An 8×8 bitmap filled blue is enough for a decodable image while keeping the file small.
        Bitmap b = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        b.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(f)) {
            b.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    static Intent result(String mimeType, File... files) {
        List<LocalMedia> list = new ArrayList<>();
        for (File f : files) {
            LocalMedia m = new LocalMedia();
            // Path, real path and compress path all point at the same file, and the compressed
            // flag is set. Whichever of them the screen reads, it finds the real PNG.
            m.setPath(f.getAbsolutePath());
            m.setRealPath(f.getAbsolutePath());
            m.setCompressed(true);
            m.setCompressPath(f.getAbsolutePath());
            m.setMimeType(mimeType);
            // The size comes from the file on disk; a file that does not exist gives 0.
            m.setSize(f.length());
            list.add(m);
        }
        return PictureSelector.putIntentResult(list);
    }

    private Picked() {
    }
}

/*
 * Writes a bitmap as a PNG, or any object by Java serialization, into a file, and reads a
 * serialized object back. Each call handles the whole file at once and catches its own failures,
 * which show only as a false or null result.
 */
package com.pribezo.ksdk.util.file;

import android.graphics.Bitmap;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class FileUtil {

  public static boolean writeBitmapIntoFile(Bitmap bm, File imgfile) {
    boolean result = false;
    if (imgfile != null) {
      if (imgfile.exists()) {
        imgfile.delete();
      }
      try (FileOutputStream out = new FileOutputStream(imgfile)) {
        // PNG is lossless, so the quality of 90 is ignored. A null bitmap throws inside the try
        // and yields false.
        boolean compressed = bm.compress(Bitmap.CompressFormat.PNG, 90, out);
        out.flush();
        out.close();
        result = compressed;
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    return result;
  }

  public static void writeObjectIntoFile(Object feed, File file) {
    if (file != null) {
      if (file.exists()) {
        file.delete();
      }
      FileOutputStream fileOut = null;
      try {
        fileOut = new FileOutputStream(file);
        ObjectOutputStream out = new ObjectOutputStream(fileOut);
        // The object and everything it references must be Serializable, or an IOException is
        // printed and the write stops.
        out.writeObject(feed);
        out.flush();
        out.close();
      } catch (IOException i) {
        i.printStackTrace();
      } finally {
        if (fileOut != null) {
          try {
            fileOut.close();
          } catch (IOException e) {
            e.printStackTrace();
          }
        }
      }
    }
  }

  public static <T> T readObjectFromFile(File file) {
    T obj = null;
    FileInputStream fileIn = null;
    try {
      fileIn = new FileInputStream(file);
      ObjectInputStream in = new ObjectInputStream(fileIn);
      // The cast is unchecked, so a stored object of another type fails only where the caller uses
      // it. Any read failure, including a missing file, returns null.
      obj = (T) in.readObject();
      in.close();
    } catch (Exception i) {
      i.printStackTrace();
    } finally {
      if (fileIn != null) {
        try {
          fileIn.close();
        } catch (IOException e) {
          e.printStackTrace();
        }
      }
    }
    return obj;
  }
}

// Stand-in API server: reads its catalogue (products, categories, page modules, texts) from catalog.json.
package com.prirevik.stubserver;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Finds catalog.json: the system property stubserver.catalog, then the class path (beside this
 * class), then the source folder stubs/api-server/... under the working directory.
 */
final class Catalog {

  private Catalog() {
  }

  static JsonObject load() throws IOException {
    String prop = System.getProperty("stubserver.catalog");
    if (prop != null && !prop.isEmpty()) return read(new FileInputStream(prop));
    InputStream res = Catalog.class.getResourceAsStream("catalog.json");
    if (res != null) return read(res);
    String rel = "stubs/api-server/com/prirevik/stubserver/catalog.json";
    for (File dir = new File(System.getProperty("user.dir")).getAbsoluteFile(); dir != null; dir = dir.getParentFile()) {
      File f = new File(dir, rel);
      if (f.isFile()) return read(new FileInputStream(f));
    }
    throw new IOException("catalog.json not found (set -Dstubserver.catalog=<file>)");
  }

  private static JsonObject read(InputStream in) throws IOException {
    try (InputStreamReader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
      return JsonParser.parseReader(r).getAsJsonObject();
    }
  }
}

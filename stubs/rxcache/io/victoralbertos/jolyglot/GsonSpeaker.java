// Stand-in for Jolyglot's Gson binding (com.github.VictorAlbertos.Jolyglot:gson), written for this
// project because no reachable registry serves it.
package io.victoralbertos.jolyglot;

import com.google.gson.Gson;

import java.io.Reader;
import java.lang.reflect.Type;

/**
 * Turns objects into JSON and back with Gson, for RxCache's records on disk.
 */
public class GsonSpeaker {
    private final Gson gson;

    public GsonSpeaker() {
        this(new Gson());
    }

    public GsonSpeaker(Gson gson) {
        this.gson = gson;
    }

    public String toJson(Object src) {
        return gson.toJson(src);
    }

    public <T> T fromJson(String json, Type type) {
        return gson.fromJson(json, type);
    }

    public <T> T fromJson(Reader json, Type type) {
        return gson.fromJson(json, type);
    }
}

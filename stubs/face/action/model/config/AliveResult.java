// Stand-in for the face liveness SDK's config answer (not served): code, message and the settings
// the server gave.
package face.action.model.config;

public class AliveResult {
    public String code;
    public String message;
    public ConfigSettings result;

    public class ConfigSettings {
        public int frontNumber;
        public int timeOut;
        public int faceTime;
        public boolean debug;
    }
}

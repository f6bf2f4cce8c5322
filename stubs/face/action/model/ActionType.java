// Stand-in for the face liveness SDK's action types (not served): the engine's action-set code and
// the prompt for each action the engine asks for (FaceInfo.alive_action).
package face.action.model;

public enum ActionType {
    ACTION25(25), ACTION26(26), ACTION28(28);

    private final int code;

    ActionType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public String getActionName(int aliveAction) {
        switch (aliveAction) {
            case 0:
                return "请眨眨眼";
            case 1:
                return "请向左转头";
            case 2:
                return "请向右转头";
            case 3:
                return "请缓慢点头";
            case 4:
                return "请张张嘴";
            default:
                return "请正对屏幕";
        }
    }
}

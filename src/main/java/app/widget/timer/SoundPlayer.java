/*
 * Plays short audio assets through a SoundPool and reports the end of each sound after a fixed
 * delay. The static SOUNDS table maps each asset file name to a SoundInfo holding a numeric key
 * and a duration. The constructor loads every file and records the SoundPool ids in soundIds under
 * those keys. playSound resolves a name through both maps, starts the stream, and posts a callback
 * after the table's duration, so completion is timed from that number, not observed from playback.
 */
package app.widget.timer;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.media.SoundPool;
import android.os.Handler;

import app.util.Logger;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class SoundPlayer
{
    public final Context context;

    public static final String BLINK_SOUND = "blink.mp3";
    public static final String SLOW_NODE_SOUND = "slow_node.mp3";
    public static final String OPEN_MOUNT_SOUND = "open_mouth.mp3";
    public static final String LEFT_RIGHT_SHAKE_SOUND = "left_right_shake.mp3";
    public static final String GOOD_SOUND = "good.mp3";
    public SoundPool soundPool;
    public final Handler handler;
    public static final Map<String, SoundInfo> SOUNDS = new HashMap<>();
    public final HashMap<Integer,Integer> soundIds = new HashMap<>();
    /**
     * Static, so it holds the stream last started by any SoundPlayer; a pending finish callback
     * reads it when it runs, not when it was posted.
     */
    public static int streamId;
    public boolean playing ;

    static
    {
        SOUNDS.put(BLINK_SOUND, new SoundInfo(BLINK_SOUND, 1, 1300));
        SOUNDS.put(GOOD_SOUND, new SoundInfo(GOOD_SOUND, 2, 700));
        SOUNDS.put(OPEN_MOUNT_SOUND, new SoundInfo(OPEN_MOUNT_SOUND, 3, 1200));
        SOUNDS.put(SLOW_NODE_SOUND, new SoundInfo(SLOW_NODE_SOUND, 4, 1500));
        SOUNDS.put(LEFT_RIGHT_SHAKE_SOUND, new SoundInfo(LEFT_RIGHT_SHAKE_SOUND, 5, 2900));
    }
    public SoundPlayer(Context con)
    {
        handler = new Handler();
        soundPool = new SoundPool(10, AudioManager.STREAM_MUSIC, 0);
        this.context = con;
        loadSounds();
    }


    public void loadSounds()
    {
        // One try covers the whole loop, so an IOException on any file stops loading every entry
        // after it, in the map's iteration order.
        try
        {
            for(Map.Entry<String, SoundInfo> entry : SOUNDS.entrySet())
            {
                AssetFileDescriptor fileDescriptor = context.getResources().getAssets().openFd(entry.getKey());
                // SoundPool.load works asynchronously, so a play issued before loading completes
                // can fail and return stream id 0.
                int sound = soundPool.load(fileDescriptor,1);
                soundIds.put(entry.getValue().getSoundId(), sound);
            }
        }
        catch (IOException e)
        {
            e.printStackTrace();
            Logger.error("TAG","Exception:"+e.getMessage());
        }
    }
    public boolean isPlaying()
    {
        return playing;

    }

    /**
     * After this the pool is null, so stopSound and playSound must not be called again; callbacks
     * already posted by playSound are not removed and still fire.
     */
    public void release()
    {
        playing=false;
        Logger.debug("TAG","release");
        if(null!=soundPool)
        {
            soundPool.release();
            soundPool=null;
        }
    }

    public void stopSound()
    {
        Logger.debug("TAG","stopSound:"+streamId);
        playing=false;
        soundPool.stop(streamId);
    }

    public void playSound(String soundName, final OnFinishListener listener)
    {
        Logger.debug("TAG","playSound");
        playing=true;
        SoundInfo soundInfo=SOUNDS.get(soundName);
        // soundName must be a key of SOUNDS. The sound plays once at full left and right volume,
        // priority 1, with no loop, at normal rate.
        streamId = soundPool.play(soundIds.get(SOUNDS.get(soundName).getSoundId()), 1, 1, 1, 0, 1);
        handler.postDelayed(() -> {
            playing=false;
            listener.onFinished(streamId);
        }, soundInfo.getDurationMs());
        Logger.debug("TAG"," streamID:"+streamId);

    }


    public interface OnFinishListener
    {
        void onFinished(int streamId);
    }

    /**
     * 根据动作类型获取对应的音效文件名
     */
    public static String getSoundName(int type)
    {
        // Codes 1 and 2 share one sound, and any code other than 0 to 3 falls back to
        // OPEN_MOUNT_SOUND; GOOD_SOUND is never returned here.
        switch (type)
        {
            case 0:
                return BLINK_SOUND;
            case 1:
            case 2:
                return LEFT_RIGHT_SHAKE_SOUND;
            case 3:
                return SLOW_NODE_SOUND;
            default:
                return OPEN_MOUNT_SOUND;
        }
    }

    public static class SoundInfo
    {
        /**
         * The key into soundIds, not the id that SoundPool assigns.
         */
        public int soundId;
        public int durationMs;
        public String fileName;

        public SoundInfo(String fileName, int soundId, int durationMs)
        {
            this.durationMs = durationMs;
            this.soundId = soundId;
            this.fileName = fileName;
        }

        public void setFileName(String fileName)
        {
            this.fileName = fileName;
        }
        public int getSoundId()
        {
            return soundId;
        }

        public int getDurationMs()
        {
            return durationMs;
        }

        public String getFileName()
        {
            return fileName;
        }

        public void setSoundId(int soundId)
        {
            this.soundId = soundId;
        }

        public void setDurationMs(int durationMs)
        {
            this.durationMs = durationMs;
        }
    }
}

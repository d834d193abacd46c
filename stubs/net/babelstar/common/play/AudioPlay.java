// Stand-in for the Babelstar CMS SDK's net.babelstar.common.play.AudioPlay (a vendor SDK in no registry):
// pulls decoded PCM (8 kHz, mono, 16 bit) from an AudioReader on a worker thread and plays it on an AudioTrack.
package net.babelstar.common.play;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;

public class AudioPlay {

    /** Supplies decoded audio: copies up to length bytes into buffer and returns the count (0 when none). */
    public interface AudioReader {
        int onReadWavData(byte[] buffer, int length);
    }

    private static final int SAMPLE_RATE = 8000;
    private static final long IDLE_WAIT_MS = 20;

    private Thread thread;
    private volatile boolean playing;

    public AudioPlay() {
    }

    /** Starts playing what reader supplies; does nothing if already playing. */
    public synchronized void playSound(final AudioReader reader) {
        if (playing || reader == null) {
            return;
        }
        playing = true;
        thread = new Thread(new Runnable() {
            @Override
            public void run() {
                play(reader);
            }
        }, "AudioPlay");
        thread.setDaemon(true);
        thread.start();
    }

    /** Stops playing and releases the audio track. */
    public synchronized void stopSound() {
        playing = false;
        if (thread != null) {
            if (thread != Thread.currentThread()) {
                thread.interrupt();
            }
            thread = null;
        }
    }

    @SuppressWarnings("deprecation")
    private void play(AudioReader reader) {
        int minSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                AudioFormat.ENCODING_PCM_16BIT);
        int bufferSize = Math.max(minSize, 1024);
        AudioTrack track = null;
        try {
            track = new AudioTrack(AudioManager.STREAM_MUSIC, SAMPLE_RATE, AudioFormat.CHANNEL_OUT_MONO,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
            track.play();
            byte[] buffer = new byte[bufferSize];
            while (playing) {
                int count = reader.onReadWavData(buffer, buffer.length);
                if (count > 0) {
                    track.write(buffer, 0, Math.min(count, buffer.length));
                } else {
                    Thread.sleep(IDLE_WAIT_MS);
                }
            }
        } catch (InterruptedException e) {
            // stopped
        } catch (RuntimeException e) {
            playing = false;
        } finally {
            if (track != null) {
                try {
                    track.stop();
                } catch (IllegalStateException ignored) {
                    // never started
                }
                track.release();
            }
        }
    }
}

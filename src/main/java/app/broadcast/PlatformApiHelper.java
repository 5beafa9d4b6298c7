/*
 * Static one-line wrappers that forward their arguments to single Android platform calls for
 * precomputed text, audio volume, WebView tracing, job scheduling and window layout; no state is
 * kept between calls.
 */
package app.broadcast;

import android.app.job.JobInfo;
import android.media.AudioManager;
import android.net.NetworkRequest;
import android.text.PrecomputedText;
import android.text.TextPaint;
import android.view.WindowManager;
import android.webkit.TracingConfig;

/** Static wrappers around platform API calls. */
public abstract class PlatformApiHelper {

  public static PrecomputedText.Params.Builder createTextParamsBuilder(TextPaint paint) {
    return new PrecomputedText.Params.Builder(paint);
  }

  public static int getMinVolume(AudioManager audioManager) {
    // The music stream's minimum index can be above zero.
    return audioManager.getStreamMinVolume(AudioManager.STREAM_MUSIC);
  }


  public static void newTracingConfigBuilder() {
    new TracingConfig.Builder();
  }

  /**
   * Always passes true; this helper offers no way to clear the flag.
   */
  public static void enableImportantWhileForeground(JobInfo.Builder builder) {
    builder.setImportantWhileForeground(true);
  }

  public static void configureRequiredNetwork(
          JobInfo.Builder builder, NetworkRequest networkRequest) {
    builder.setRequiredNetwork(networkRequest);
  }

  public static void buildTextParams(PrecomputedText.Params.Builder textParamsBuilder) {
    textParamsBuilder.build();
  }

  /**
   * Only the field is written; the mode takes effect once the params are applied to a window, for
   * example through WindowManager.updateViewLayout.
   */
  public static void setDisplayCutoutMode(WindowManager.LayoutParams layoutParams, int displayCutoutMode) {
    layoutParams.layoutInDisplayCutoutMode = displayCutoutMode;
  }
}

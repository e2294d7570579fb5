/*
 * Ticks once a second with no practical end and writes formatted text into a Compose state on each
 * tick.
 */
package app.ride2;

import android.os.CountDownTimer;

import shared.TimeFormatKt;
import androidx.compose.runtime.MutableState;

public final class RemainingTimeTimer extends CountDownTimer {
   public final long endTimeMillis;

   public final MutableState remainingText;

   public RemainingTimeTimer(long var1, MutableState var3) {
      super(Long.MAX_VALUE, 1000L);
      this.endTimeMillis = var1;
      this.remainingText = var3;
   }

   public void onFinish() {
   }

   public void onTick(long var1) {
      long var3 = this.endTimeMillis;
      long var5 = Long.MAX_VALUE;
      // Elapsed milliseconds plus endTimeMillis, in whole seconds: with endTimeMillis 60000 and
      // 3000 ms elapsed, 63 is formatted.
      String var7 = TimeFormatKt.formatSeconds((int)((var5 - var1 + var3) / (long)1000));
      this.remainingText.setValue(var7);
   }
}

/*
 * Sets a loaded flag when SoundPool finishes a load. Type 0 casts the target to SoundManager, and
 * any other type casts it to SoundPoolUtil.
 */
package sound

import android.media.SoundPool
import com.quamedor.sleepclock.sound.SoundManager
import com.quamedor.sleepclock.sound.SoundPoolUtil

class SoundLoadListener(private val target: Any, private val type: Int) : SoundPool.OnLoadCompleteListener {
    override fun onLoadComplete(soundPool: SoundPool?, sampleId: Int, status: Int) {
        when (type) {
            // Only this branch checks status, where 0 means success. The else branch sets loaded
            // to true whatever the status.
            0 -> (target as SoundManager).loaded = status == 0
            else -> (target as SoundPoolUtil).loaded = true
        }
    }
}

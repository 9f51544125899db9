// Stand-in for small app helpers under their short library name: run on the main thread, launch
// in the background, show a toast.
@file:JvmName("a")

package k.r

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun w(block: () -> Unit) {
    Handler(Looper.getMainLooper()).post { block.invoke() }
}

@OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
fun b(block: suspend CoroutineScope.() -> Unit): Job = GlobalScope.launch(Dispatchers.IO, block = block)

/** Shows text as a toast; bit 2 of defaultMask gives long the default, false. */
fun L(context: Context, text: String, long: Boolean, defaultMask: Int) {
    val duration = if (defaultMask and 2 == 0 && long) Toast.LENGTH_LONG else Toast.LENGTH_SHORT
    Toast.makeText(context, text, duration).show()
}

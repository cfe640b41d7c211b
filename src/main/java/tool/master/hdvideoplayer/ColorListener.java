/*
 * Callback for a click on a color item, passing the clicked view and its position.
 */
package tool.master.hdvideoplayer;

import android.view.View;

public interface ColorListener {
  void OnColorClick(View view, int position);

}

/*
 * Holds static Android helpers. readAsset reads an asset file into one string. setOverlayAlpha
 * dims an Activity: for any alpha other than exactly 1.0f it adds a black ColorDrawable to the
 * root view's overlay, and for 1.0f it clears that overlay. Overlays exist from API 18, so both
 * overlay methods do nothing on older versions.
 */
package renteren;

import android.app.Activity;
import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.ViewGroup;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class ViewHelper {
	public static String readAsset(Context context, String path) {
		String fileContents;
		StringBuilder builder = new StringBuilder();
		String currentLine;
		BufferedReader reader = null;
		try {
			AssetManager assetManager = context.getAssets();
			reader = new BufferedReader(new InputStreamReader(assetManager.open(path)));
			// readLine removes line terminators and lines are joined with no separator, so an
			// asset holding "a\nb" comes back as "ab".
			while((currentLine=reader.readLine()) != null){
				builder.append(currentLine);
			}
		} catch (IOException e) {
			// After an IOException the method still returns what was read so far, which is "" if
			// open failed.
			e.printStackTrace();
		} finally {
			// reader is null when assetManager.open threw, so close is only tried on a reader that
			// was created.
			if (reader != null) {
				try {
					reader.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
			}
		}
		fileContents = builder.toString();
		return fileContents;
	}

	public String text = "";

	public static void setOverlayAlpha(Context context, float alpha) {
		// The test is exact, so 0.999f still adds an overlay; only 1.0f clears it.
		if ( alpha == 1.0f) {
			// The context must be an Activity, or this cast throws ClassCastException.
			clearOverlay((Activity)context);
		} else {
			addOverlay((Activity)context, alpha);
		}
	}

	public static void addOverlay(Activity activity, float alpha) {
		// ViewGroup.getOverlay is available from API 18.
		if (Build.VERSION.SDK_INT >= 18) {
			ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
			ColorDrawable colorDrawable = new ColorDrawable(Color.BLACK);
			// The bounds are fixed at the root view's size at the time of this call; a later
			// resize does not change them.
			colorDrawable.setBounds(0, 0, contentView.getWidth(), contentView.getHeight());

			// Change alpha to fade or unfade view
			colorDrawable.setAlpha((int)(255f * alpha));

			// Every call adds one more drawable and does not remove earlier ones, so repeated
			// calls stack the dimming until clearOverlay runs. With alpha 0.5 a drawable gets
			// (int)127.5 = 127.
			contentView.getOverlay().add(colorDrawable);
		}
	}

	public static void clearOverlay(Activity activity) {
		if (Build.VERSION.SDK_INT >= 18) {
			ViewGroup contentView = (ViewGroup) activity.getWindow().getDecorView().getRootView();
			// clear removes every drawable in the root view's overlay, including any that
			// addOverlay did not add.
			contentView.getOverlay().clear();
		}
	}
}

package mirebex.spacenamegenerator.android;

import android.os.Handler;
import android.os.Message;

/**
 * Handles the {@link Message} for showing and removing the ad.
 */
final class LauncherHandler extends Handler {

	/** The {@link AndroidLauncher} that this handler is handling messages for */
	private AndroidLauncher launcher;

	/**
	 * Creates a new {@link LauncherHandler}
	 * @param anApplication The {@link AndroidLauncher} to update the UI for
	 */
	LauncherHandler(final AndroidLauncher anApplication) {
		super();
		launcher = anApplication;
	}

	@Override
	public final void handleMessage(final Message aMessage) {
		// Only codes 0 and 1 act; any other state is ignored.
		switch (aMessage.what) {
		case 0: // show the ad
			// ads is assigned late in onCreate, but messages are handled only after onCreate
			// returns on this thread.
			launcher.ads.show();
			
			break;
		case 1: // hide the ad
			launcher.ads.hide();
			break;
		default:
			break;
		}
	}
}

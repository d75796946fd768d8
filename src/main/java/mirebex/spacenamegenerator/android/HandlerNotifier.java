package mirebex.spacenamegenerator.android;

import mirebex.spacenamegenerator.ScreenListener;

/**
 * Notifies the android activity that it needs to change state.
 */
final class HandlerNotifier implements ScreenListener {

	/** The {@link AndroidLauncher} that we notify with {@link #onStateChange(int)}  */
	private AndroidLauncher launcher;
	
	/**
	 * Creates a new handler
	 * @param aLauncher
	 */
	HandlerNotifier(final AndroidLauncher aLauncher) {
		launcher = aLauncher;
	}
	
	@Override
	public final void onStateChange(final int aState) {
		// The state becomes the message code, so the ad changes on the handler's thread, not the
		// caller's.
		launcher.handler.sendEmptyMessage(aState);
	}
}

package mirebex.spacenamegenerator.android;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.badlogic.gdx.backends.android.AndroidApplication;
import com.badlogic.gdx.backends.android.AndroidApplicationConfiguration;
import com.google.android.gms.ads.AdView;

import mirebex.spacenamegenerator.SpaceNameApp;

/**
 * Hosts the game view with a banner ad over its top-right corner.
 */
public class AndroidLauncher extends AndroidApplication {

    private RelativeLayout layout;
	/**
	 * Read by LauncherHandler to show or hide the banner.
	 */
	AdController ads;
    /**
     * Built while the activity is constructed on the main thread, so game state changes sent here
     * run on the UI thread.
     */
    public Handler handler = new LauncherHandler(this);

	
	@Override
	protected void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		AndroidApplicationConfiguration config = new AndroidApplicationConfiguration();

        // Create the layout
        layout = new RelativeLayout(this);

        //Requesting to turn the title OFF
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Making it full screen
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		
		// Make sure we're notified of state changes.
		HandlerNotifier notifier = new HandlerNotifier(this);
		
		// Initialize our game and pass it to the layout
        View gameView = initializeForView(new SpaceNameApp(notifier), config);
		// Added before the ad so the ad is drawn on top of the game view.
		layout.addView(gameView);
       
        // Create the ads
        ads = new AdController(this);
        
        // Must run before loadAd and hide, which use the view this call creates.
        AdView adView = ads.getAdView();

        // Add the ad to the top-right
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                                                        RelativeLayout.LayoutParams.WRAP_CONTENT,
                                                        RelativeLayout.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layout.addView(adView, params);
        
        // Load the ads
        ads.loadAd();
        
        // Hide it
        ads.hide();
        
        // Hook it all up
        setContentView(layout);
	}
	
}

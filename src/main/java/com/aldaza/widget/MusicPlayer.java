/*
 * A compound view that plays one audio URL at a time with MediaPlayer and shows its progress. play
 * releases any old player, builds a new looping one and prepares it asynchronously. onPrepared
 * then sizes the progress bar to the track length, starts playback and starts a Handler loop that
 * refreshes the bar and time labels once a second. The pause button toggles playback, dragging the
 * seek bar seeks, and the prev and next buttons forward to listeners set by the caller.
 * relasePlayer stops the loop and frees the player.
 */
package com.aldaza.widget;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.SeekBar;
import android.widget.TextView;

import com.aldaza.utils.MusicUtils;
import com.braletec.colormusic.R;

import java.util.Formatter;
import java.util.Locale;

public class MusicPlayer extends LinearLayout {

	// 音乐播放器
	private MediaPlayer myMediaPlayer;
	private String fileurl;
	private ImageButton prev;
	private ImageButton next;
	
	ImageButton mPauseButton;
	private int curPosition;
	private TextView currenttime;
	private TextView totaltime;
	private ProgressBar progress;
	private Uri uri;
	/**
	 * Created in init; message 1 drives the once-per-second refresh loop.
	 */
	private Handler myHandler;

	private String name;
	
	// 播放结束监听
	private MediaPlayer.OnCompletionListener mediaCompletionListner = new MediaPlayer.OnCompletionListener() {
		public void onCompletion(MediaPlayer mp) {

		}
	};
	// 资源缓冲完毕监听
		private MediaPlayer.OnPreparedListener mediaPreparedListener = new MediaPlayer.OnPreparedListener() {
			public void onPrepared(MediaPlayer mp) {
				// The maximum becomes the duration in milliseconds, replacing the 1000 set in
				// bindViews, so bar values and seekTo positions share one scale.
				progress.setMax(myMediaPlayer.getDuration());
				// Starts the refresh loop, which then re-posts itself each second.
				myHandler.sendEmptyMessage(1);
				myMediaPlayer.start();
				setPauseButtonImage();
				// duration / 1000 gives seconds for makeTimeString; each later tick of setProgress
				// overwrites this label through stringForTime.
				totaltime.setText(MusicUtils.makeTimeString(getContext(), myMediaPlayer.getDuration() / 1000));
			}
		};
	
	
	/**
	 * Last buffered percentage from 0 to 100 reported by the player; setProgress turns it into the
	 * secondary progress.
	 */
	private int mCurrentBufferPercentage = 0;
	private MediaPlayer.OnBufferingUpdateListener mBufferingUpdateListener = new MediaPlayer.OnBufferingUpdateListener() {
        public void onBufferingUpdate(MediaPlayer mp, int percent) {
            mCurrentBufferPercentage = percent;
        }
    };
    
	public MusicPlayer(Context context, AttributeSet attrs) {
		super(context, attrs);
		LayoutInflater.from(getContext()).inflate(R.layout.widget_common_play,	this);

		// Order matters: bindevents needs the buttons found by bindViews, and init must create the
		// handler before play or relasePlayer uses it.
		bindViews();
		init();
		bindevents();
	}
	
	public MusicPlayer(Context context) {
		super(context);
		LayoutInflater.from(getContext()).inflate(R.layout.widget_common_play,	this);
		bindViews();
		init();
		bindevents();
	}
	
	  /** 绑定元件到本类*/ 
 	private void bindViews(){
 		progress=findViewById(R.id.progress);
 		// The view may be a plain ProgressBar; only a SeekBar gets the drag listener.
 		if (progress != null) {
            if (progress instanceof SeekBar) {
            	 SeekBar seeker = (SeekBar) progress;
                 seeker.setOnSeekBarChangeListener(seekbarChangeListener);
            }
            // Holds until onPrepared replaces it with the track length.
            progress.setMax(1000);
        }

        currenttime=findViewById(R.id.currenttime);
 		totaltime=findViewById(R.id.totaltime);
 		mPauseButton=findViewById(R.id.pause);
 		prev=findViewById(R.id.prev);
 		next=findViewById(R.id.next);
 		
	}
	
	
	/**
	 * Can be called again or with no player; setting the field to null makes the other methods
	 * skip their work. It also stops the refresh loop, which the next onPrepared starts again.
	 */
	public void relasePlayer(){
		myHandler.removeMessages(1);
        if (myMediaPlayer != null) {  
        	myMediaPlayer.stop();  
        	myMediaPlayer.release();
        	myMediaPlayer = null;  
        }  
	}
	
    private void setPauseButtonImage() {
        // Any exception from querying the player is swallowed, and the icon is left unchanged.
        try {
            if (myMediaPlayer != null && myMediaPlayer.isPlaying()) {
            	mPauseButton.setImageResource(android.R.drawable.ic_media_pause);
            } else {
            	mPauseButton.setImageResource(android.R.drawable.ic_media_play);
            }
        } catch (Exception e) {
        }
    }
    
    /**
     * Formats milliseconds as mm:ss, or h:mm:ss from one hour up, dropping leftover milliseconds;
     * e.g. 3725000 ms is 3725 s, which gives 5 seconds, 2 minutes and 1 hour, so the result is
     * "1:02:05".
     */
    private String stringForTime(int timeMs) {
        int totalSeconds = timeMs / 1000;

        int seconds = totalSeconds % 60;
        int minutes = (totalSeconds / 60) % 60;
        int hours   = totalSeconds / 3600;
        
        StringBuilder formatBuilder = new StringBuilder();
        Formatter formatter = new Formatter(formatBuilder, Locale.getDefault());
        formatBuilder.setLength(0);
        if (hours > 0) {
            return formatter.format("%d:%02d:%02d", hours, minutes, seconds).toString();
        } else {
            return formatter.format("%02d:%02d", minutes, seconds).toString();
        }
    }
    
    /**
     * Called on each handler tick; it copies the player's position into the bar and both labels
     * and returns the position in ms, or returns 0 when there is no player.
     */
    private int setProgress() {
        if (myMediaPlayer == null) {
            return 0;
        }
        int position = myMediaPlayer.getCurrentPosition();
        int duration = myMediaPlayer.getDuration();
        if (progress != null) {
            // Skips the main progress while the duration is not positive.
            if (duration > 0) {
                progress.setProgress(position);
            }
            int percent = mCurrentBufferPercentage;
            // The maximum is the duration, so 45 percent of a 5000 ms track sets 2250.
            progress.setSecondaryProgress((int) ((long) percent * duration / 100));
        }

        if(totaltime!=null){
        	totaltime.setText(stringForTime(duration));
        }
        if (currenttime != null)
        	currenttime.setText(stringForTime(position));
		// While paused, each one-second tick flips the current-time label between visible and
		// invisible, so it blinks.
		if (myMediaPlayer.isPlaying()){
			currenttime.setVisibility(View.VISIBLE);
		}else{
			int vis = currenttime.getVisibility();
			currenttime.setVisibility((vis == View.INVISIBLE)? View.VISIBLE : View.INVISIBLE);
		}
        return position;
    }
    
   /**
    * Only onProgressChanged does any work; it seeks to the dragged value, which is in milliseconds
    * once onPrepared has set the maximum to the duration.
    */
   private SeekBar.OnSeekBarChangeListener seekbarChangeListener=new SeekBar.OnSeekBarChangeListener() {
		
		@Override
		public void onStopTrackingTouch(SeekBar seekBar) {
			
			
		}
		
		@Override
		public void onStartTrackingTouch(SeekBar seekBar) {
			
			
		}
		
		@Override
		public void onProgressChanged(SeekBar seekBar, int progress,
				boolean fromUser) {
			if (!fromUser) {
				// We're not interested in programmatically generated changes to
				// the progress bar's position.
				return;
			}
			// Drags made before any play call, or after relasePlayer, are ignored.
			if (myMediaPlayer == null) {
				return;
			}
			myMediaPlayer.seekTo(progress);
			
		}
	};

	/**
	 * Replaces the current track: stores the URL and name, frees the old player, then prepares a
	 * new one without blocking, and playback begins in onPrepared. Any setup failure, such as an
	 * unreadable URL, is rethrown as a RuntimeException with a fixed message.
	 */
	public void play(String url,String musicName){
		try {
			uri = Uri.parse(url);
			name=musicName;
			fileurl=url;
			 relasePlayer();
			 myMediaPlayer = new MediaPlayer();
			 myMediaPlayer.setOnPreparedListener(mediaPreparedListener);
			 myMediaPlayer.setOnCompletionListener(mediaCompletionListner);
			 myMediaPlayer.setDataSource(getContext(), uri);
			 // Looping restarts the track when it ends, so playback goes on until relasePlayer or
			 // the next play.
			 myMediaPlayer.setLooping(true);
			 myMediaPlayer.setOnBufferingUpdateListener(mBufferingUpdateListener);
			 myMediaPlayer.prepareAsync();	
		} catch (Exception e) {
			throw new RuntimeException("缓冲失败");
		}
	
	}
	
	/**
	 * Creates a Handler bound to the looper of the thread that builds this view. Message 1 calls
	 * setProgress and then re-posts itself one second later, a loop that lasts until relasePlayer
	 * removes pending messages.
	 */
	public void init(){
			myHandler = new Handler() {

			@Override
			public void handleMessage(Message msg) {
				switch (msg.what) {
				case 1:
					setProgress();
                myHandler.sendEmptyMessageDelayed(1, 1000);
						break;
				}
			}

			private void countTime(){
				if (myMediaPlayer != null){
					if (myMediaPlayer.getCurrentPosition() != 0) {		
						curPosition = myMediaPlayer.getCurrentPosition();
					}
					currenttime.setText(MusicUtils.makeTimeString(getContext(), curPosition / 1000));
					if (myMediaPlayer.isPlaying()){
						currenttime.setVisibility(View.VISIBLE);
					}else{
						int vis = currenttime.getVisibility();
						currenttime.setVisibility((vis == View.INVISIBLE)? View.VISIBLE : View.INVISIBLE);
					}
				}
			}
		};
	}
	/**
	 * Caller-supplied handlers for the prev and next buttons; null means a click does nothing.
	 */
	private OnClickListener preClick;
	private OnClickListener nextClick;
	
	public OnClickListener getPreClick() {
		return preClick;
	}

	public void setPreClick(OnClickListener preClick) {
		this.preClick = preClick;
	}

	public OnClickListener getNextClick() {
		return nextClick;
	}

	public void setNextClick(OnClickListener nextClick) {
		this.nextClick = nextClick;
	}

	/**
	 * The inner listeners read preClick and nextClick at click time, so setters called after
	 * construction still take effect.
	 */
	private void bindevents(){
		
		prev.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(preClick!=null){
					preClick.onClick(v);
				}
				
			}
		});
		
		next.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				if(nextClick!=null){
					nextClick.onClick(v);
				}
			}
		});
		
		mPauseButton.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				doPauseResume();
				
			}
		});
		
	}
	
	
	  /**
	   * Switches the current player between pause and start and then refreshes the button icon; it
	   * does nothing with no player and swallows any exception the player throws.
	   */
	  private void doPauseResume() {
	        try {
	        	if (myMediaPlayer != null) {
	            if (myMediaPlayer.isPlaying()) {
	            	myMediaPlayer.pause();	
	            } else {
	            	myMediaPlayer.start();
	            }
	            setPauseButtonImage();
	        	}
	        } catch (Exception ex) {

	        }
	    }
	
}

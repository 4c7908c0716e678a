/*
 * Holds the bound text of a playback screen (title, total time, current time) and turns button
 * clicks into calls on a TVPlayerListener and an AlbumListListener that the view sets. Play state
 * is tracked only in isPlay, which starts true and flips on each play/pause click. The change
 * setters let the player push display text back into the bound fields. Both listeners must be set
 * before any command fires, because the commands call them without null checks.
 */
package com.zs.duofu.viewmodel;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.zs.duofu.listener.TVPlayerListener;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class RadioViewModel extends BaseViewModel {

    private TVPlayerListener tvPlayerListener;
    private AlbumListListener albumListListener;
    public ObservableField<String> radioTitle = new ObservableField<>();
    public ObservableField<String> radioTotalTime = new ObservableField<>();
    public ObservableField<String> currentPlayTime = new ObservableField<>();

    /**
     * Starts true, so the first play/pause click sends setPlay(false).
     */
    public Boolean isPlay = true;

    public BindingCommand backOnClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public BindingCommand setMinVoice = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The three volume commands pass levels 0, 1 and 2 for minimum, middle and maximum.
            // The listener maps these levels to an actual volume.
            tvPlayerListener.setVoice(0);

        }
    });

    public BindingCommand setMiddleVoice = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            tvPlayerListener.setVoice(1);
        }
    });

    public BindingCommand setMaxVoice = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            tvPlayerListener.setVoice(2);
        }
    });

    public BindingCommand lastChannelAction = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // setChannel(false) goes to the previous channel and setChannel(true) to the next.
            tvPlayerListener.setChannel(false);
        }
    });

    public BindingCommand nextChannelAction = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            tvPlayerListener.setChannel(true);
        }
    });

    public BindingCommand playPauseAction = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

            // The flag flips before the listener is called, so the next click sends the opposite
            // value even if the player ignored this one.
            if (isPlay){
                isPlay = false;
                tvPlayerListener.setPlay(false);
            }else{
                isPlay = true;
                tvPlayerListener.setPlay(true);
            }

        }
    });

    public BindingCommand turnListAction = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            albumListListener.turnAlbumList();
        }
    });

    public RadioViewModel(Application application) {
        super(application);
    }

    public void setTvPlayerListener(TVPlayerListener tvPlayerListener){
        this.tvPlayerListener = tvPlayerListener;
    }

    public void setAlbumListListener(AlbumListListener albumListListener) {
        this.albumListListener = albumListListener;
    }

    public void changeTitle(String title){
        radioTitle.set(title);
    }

    public void changeTotalTime(String time){
        radioTotalTime.set(time);
    }

    public void changeCurrentTime(String time){
        currentPlayTime.set(time);
    }

    /**
     * The view implements this to open the album list when turnListAction fires.
     */
    public interface AlbumListListener{
        void turnAlbumList();
    }
}

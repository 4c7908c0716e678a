/*
 * Item model for one mini-game card: it stores the game entity, formats its play count into a
 * label, and opens the game through the Leto SDK when the card is clicked.
 */
package com.zs.duofu.viewmodel;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.ledong.lib.leto.Leto;
import com.mgc.leto.game.base.listener.IJumpListener;
import com.mgc.leto.game.base.listener.JumpError;
import com.zs.duofu.api.source.TaskDataSource;
import com.zs.duofu.app.Injection;
import com.zs.duofu.data.entity.MGCGameEntity;
import com.zs.duofu.utils.RelativeNumUtils;

import io.reactivex.disposables.CompositeDisposable;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.base.ItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class MGCGameItemViewModel extends ItemViewModel {

    public ObservableField<MGCGameEntity> entity = new ObservableField<>();
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    private final TaskDataSource taskDataSource = Injection.provideTaskDataSource();

    public ObservableField<String> playNum = new ObservableField<>();

    public BindingCommand itemClick = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads the game id at click time and converts it to a string. The context is the one
            // the three-argument constructor stored, and all three jump callbacks are left empty.
            Leto.jumpMiniGameWithAppId(context, entity.get().getGame_id()+ "", new IJumpListener() {
                @Override
                public void onLaunched() {

                }

                @Override
                public void onError(JumpError errorType, String errorMsg) {

                }

                @Override
                public void onDownloaded(String appId) {

                }
            });
        }
    });

    /**
     * Declared after itemClick but read only when the command runs, which happens after the
     * constructor has set it.
     */
    private Context context;

    public MGCGameItemViewModel(@NonNull BaseViewModel viewModel) {
        super(viewModel);
    }

    /**
     * Only this constructor fills context, entity and playNum.
     */
    public MGCGameItemViewModel(@NonNull BaseViewModel viewModel, Context context, MGCGameEntity entity) {
        super(viewModel);
        this.context = context;
        this.entity.set(entity);
        // play_num must be a decimal integer string, or parseInt throws NumberFormatException; the
        // parsed value is then formatted by RelativeNumUtils with the "CH" argument.
        String playNumNew = RelativeNumUtils.relativeNumberFormat(Integer.parseInt(entity.getPlay_num()), "CH");
        playNum.set(playNumNew + "人在玩");

    }
}

/*
 * Records, for each game category, whether it was taken and how many, as one screen of a
 * multi-step check-out that edits the shared UserCheckInStatusRepository.currentCheckOut record.
 * Each category pairs a DeleteBar toggle with a panel of CustomStepper counters. onCreate wires
 * every toggle to show or hide its panel, then copies the record's flags and counts into the
 * controls. continueClicked copies every control back into the same record and opens
 * CheckOut4Activity. The up arrow only finishes the screen, and when currentCheckOut is null the
 * controls keep their layout defaults and continue does nothing.
 */
package com.velderia.msi.wma;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velderia.msi.wma.components.CustomStepper;
import com.velderia.msi.wma.components.DeleteBar;
import com.velderia.msi.wma.model.usercheckinstatus.UserCheckInStatusRepository;

/**
 * The activity keeps no data of its own beyond the bound views. Everything lives in the static
 * record, so each new instance shows whatever the record last held.
 */
public class CheckOut3Activity extends AppCompatActivity {

    /**
     * ButterKnife.bind in onCreate fills these fields. Each category follows the same pattern: a
     * DeleteBar toggle, a LinearLayout panel that the toggle shows or hides, and one or more
     * CustomStepper counters inside that panel.
     */
    @BindView(R.id.deer) DeleteBar deer;
    @BindView(R.id.deer_panel) LinearLayout deerPanel;
    /**
     * Deer is split into two steppers, buck and doe, each stored in its own field of the record
     * under the single deer flag.
     */
    @BindView(R.id.buck_number) CustomStepper buckNumber;
    @BindView(R.id.doe_number) CustomStepper doeNumber;
    @BindView(R.id.turkey) DeleteBar turkey;
    @BindView(R.id.turkey_panel) LinearLayout turkeyPanel;
    @BindView(R.id.turkey_number) CustomStepper turkeyNumber;
    @BindView(R.id.quail) DeleteBar quail;
    @BindView(R.id.quail_panel) LinearLayout quailPanel;
    @BindView(R.id.quail_number) CustomStepper quailNumber;
    @BindView(R.id.rabbit) DeleteBar rabbit;
    @BindView(R.id.rabbit_panel) LinearLayout rabbitPanel;
    @BindView(R.id.rabbit_number) CustomStepper rabbitNumber;
    @BindView(R.id.gray_squirrel) DeleteBar graySquirrel;
    @BindView(R.id.gray_squirrel_panel) LinearLayout graySquirrelPanel;
    @BindView(R.id.gray_squirrel_number) CustomStepper graySquirrelNumber;
    @BindView(R.id.fox_squirrel) DeleteBar foxSquirrel;
    @BindView(R.id.fox_squirrel_panel) LinearLayout foxSquirrelPanel;
    @BindView(R.id.fox_squirrel_number) CustomStepper foxSquirrelNumber;
    @BindView(R.id.raccoon) DeleteBar raccoon;
    @BindView(R.id.raccoon_panel) LinearLayout raccoonPanel;
    @BindView(R.id.raccoon_number) CustomStepper raccoonNumber;
    /**
     * The waterfowl toggle governs thirteen duck steppers, mallard through merganser, and none of
     * them has a flag of its own in the record.
     */
    @BindView(R.id.waterfowl) DeleteBar waterfowl;
    @BindView(R.id.waterfowl_panel) LinearLayout waterfowlPanel;
    @BindView(R.id.mallard_number) CustomStepper mallardNumber;
    @BindView(R.id.gadwall_number) CustomStepper gadwallNumber;
    @BindView(R.id.pintail_number) CustomStepper pintailNumber;
    @BindView(R.id.wigeon_number) CustomStepper wigeonNumber;
    @BindView(R.id.bwteal_number) CustomStepper bwtealNumber;
    @BindView(R.id.gwteal_number) CustomStepper gwtealNumber;
    @BindView(R.id.shoveler_number) CustomStepper shovelerNumber;
    @BindView(R.id.canvasback_number) CustomStepper canvasbackNumber;
    @BindView(R.id.redhead_number) CustomStepper redheadNumber;
    @BindView(R.id.ringnecked_number) CustomStepper ringneckedNumber;
    @BindView(R.id.scaup_number) CustomStepper scaupNumber;
    @BindView(R.id.other_duck_number) CustomStepper otherDuckNumber;
    @BindView(R.id.merganser_number) CustomStepper merganserNumber;
    /**
     * Geese has one flag over three counts: Canada, white-fronted and snow-and-blue.
     */
    @BindView(R.id.geese) DeleteBar geese;
    @BindView(R.id.geese_panel) LinearLayout geesePanel;
    @BindView(R.id.canada_number) CustomStepper canadaNumber;
    @BindView(R.id.whitefronted_number) CustomStepper whitefrontedNumber;
    @BindView(R.id.snow_and_blue_number) CustomStepper snowAndBlueNumber;
    @BindView(R.id.dove) DeleteBar dove;
    @BindView(R.id.dove_panel) LinearLayout dovePanel;
    @BindView(R.id.dove_number) CustomStepper doveNumber;
    /**
     * Nuisance has one flag over beaver, hog and coyote counts.
     */
    @BindView(R.id.nuisance) DeleteBar nuisance;
    @BindView(R.id.nuisance_panel) LinearLayout nuisancePanel;
    @BindView(R.id.beaver_number) CustomStepper beaverNumber;
    @BindView(R.id.hog_number) CustomStepper hogNumber;
    @BindView(R.id.coyote_number) CustomStepper coyoteNumber;
    /**
     * Fishing and other map to the record's UserActivityInfo accessors instead of a species flag.
     */
    @BindView(R.id.fishing) DeleteBar fishing;
    @BindView(R.id.fishing_panel) LinearLayout fishingPanel;
    @BindView(R.id.fishing_number) CustomStepper fishingNumber;
    @BindView(R.id.other) DeleteBar other;
    @BindView(R.id.other_panel) LinearLayout otherPanel;
    @BindView(R.id.other_number) CustomStepper otherNumber;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_check_out3);
        // Binding has to come after setContentView, because the annotated IDs are looked up in the
        // view hierarchy that call inflates.
        ButterKnife.bind(this);

        // Shows the up arrow, and onSupportNavigateUp handles the press.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Each listener maps checked to VISIBLE and unchecked to GONE, so an unticked category's
        // panel takes no layout space. For example, unchecking deer collapses both the buck and
        // doe steppers. The listeners are attached before the restore block below, so any change
        // notification raised by setValue there already finds its handler.
        deer.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                deerPanel.setVisibility(View.VISIBLE);
            else
                deerPanel.setVisibility(View.GONE);
        });
        turkey.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                turkeyPanel.setVisibility(View.VISIBLE);
            else
                turkeyPanel.setVisibility(View.GONE);
        });
        quail.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                quailPanel.setVisibility(View.VISIBLE);
            else
                quailPanel.setVisibility(View.GONE);
        });
        rabbit.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                rabbitPanel.setVisibility(View.VISIBLE);
            else
                rabbitPanel.setVisibility(View.GONE);
        });
        graySquirrel.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                graySquirrelPanel.setVisibility(View.VISIBLE);
            else
                graySquirrelPanel.setVisibility(View.GONE);
        });
        foxSquirrel.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                foxSquirrelPanel.setVisibility(View.VISIBLE);
            else
                foxSquirrelPanel.setVisibility(View.GONE);
        });
        raccoon.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                raccoonPanel.setVisibility(View.VISIBLE);
            else
                raccoonPanel.setVisibility(View.GONE);
        });
        // This one toggle shows or hides all thirteen duck steppers at once.
        waterfowl.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                waterfowlPanel.setVisibility(View.VISIBLE);
            else
                waterfowlPanel.setVisibility(View.GONE);
        });
        // Collapses or reveals the three goose counters together.
        geese.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                geesePanel.setVisibility(View.VISIBLE);
            else
                geesePanel.setVisibility(View.GONE);
        });
        dove.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                dovePanel.setVisibility(View.VISIBLE);
            else
                dovePanel.setVisibility(View.GONE);
        });
        // Controls the beaver, hog and coyote steppers as one group.
        nuisance.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                nuisancePanel.setVisibility(View.VISIBLE);
            else
                nuisancePanel.setVisibility(View.GONE);
        });
        fishing.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                fishingPanel.setVisibility(View.VISIBLE);
            else
                fishingPanel.setVisibility(View.GONE);
        });
        // This is the last toggle-to-panel pair, and it has the same checked-to-VISIBLE mapping as
        // the rest.
        other.setOnCheckedChangeListener((compoundButton, b) -> {
            if (b)
                otherPanel.setVisibility(View.VISIBLE);
            else
                otherPanel.setVisibility(View.GONE);
        });


        // The category flags and their counts are restored from the record, so pressing continue
        // writes back what is shown here.
        if (UserCheckInStatusRepository.currentCheckOut != null) {
            // Flags and counts are restored independently of each other. A count is set even when
            // its category's flag comes back false and its panel stays hidden.
            deer.setValue(UserCheckInStatusRepository.currentCheckOut.isDeer());
            turkey.setValue(UserCheckInStatusRepository.currentCheckOut.isTurkey());
            quail.setValue(UserCheckInStatusRepository.currentCheckOut.isQuail());
            rabbit.setValue(UserCheckInStatusRepository.currentCheckOut.isRabbit());
            graySquirrel.setValue(UserCheckInStatusRepository.currentCheckOut.isGraySquirrel());
            foxSquirrel.setValue(UserCheckInStatusRepository.currentCheckOut.isFoxSquirrel());
            // The record's accessors spell this species Racoon, while the view field uses raccoon.
            // The two still refer to the same value.
            raccoon.setValue(UserCheckInStatusRepository.currentCheckOut.isRacoon());
            waterfowl.setValue(UserCheckInStatusRepository.currentCheckOut.isWaterfowl());
            geese.setValue(UserCheckInStatusRepository.currentCheckOut.isGeese());
            dove.setValue(UserCheckInStatusRepository.currentCheckOut.isDove());
            nuisance.setValue(UserCheckInStatusRepository.currentCheckOut.isNuisance());
            // Fishing and other read the UserActivityInfo flags, not species flags.
            fishing.setValue(UserCheckInStatusRepository.currentCheckOut.isUserActivityInfoFishing());
            other.setValue(UserCheckInStatusRepository.currentCheckOut.isUserActivityInfoOther());
            // If a stepper sits inside a hidden panel and is left untouched, continue writes back
            // the same count that was loaded here.
            buckNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getBuckNumber());
            doeNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getDoeNumber());
            turkeyNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getTurkeyNumber());
            quailNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getQuailNumber());
            rabbitNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getRabbitNumber());
            graySquirrelNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getGraySquirrelNumber());
            foxSquirrelNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getFoxSquirrelNumber());
            raccoonNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getRacoonNumber());
            mallardNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getMallardNumber());
            gadwallNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getGadwallNumber());
            pintailNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getPintailNumber());
            wigeonNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getWigeonNumber());
            bwtealNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getBwtealNumber());
            gwtealNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getGwtealNumber());
            shovelerNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getShovelerNumber());
            canvasbackNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getCanvasbackNumber());
            redheadNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getRedheadNumber());
            // The view is named ringnecked, but the record accessor is RingneckedDuck.
            ringneckedNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getRingneckedDuckNumber());
            scaupNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getScaupNumber());
            // The record uses the plural OtherDucks for this single stepper.
            otherDuckNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getOtherDucksNumber());
            merganserNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getMerganserNumber());
            // The goose counts use record accessors that end in GeeseNumber, unlike the shorter
            // view field names.
            canadaNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getCanadaGeeseNumber());
            whitefrontedNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getWhiteFrontedGeeseNumber());
            snowAndBlueNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getSnowAndBlueGeeseNumber());
            doveNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getDoveNumber());
            beaverNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getBeaverNumber());
            hogNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getHogNumber());
            coyoteNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getCoyoteNumber());
            fishingNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getFishingNumber());
            otherNumber.setValue(UserCheckInStatusRepository.currentCheckOut.getOtherNumber());
        }
    }

    /**
     * Handles the action bar up arrow enabled in onCreate.
     */
    @Override
    public boolean onSupportNavigateUp() {
        // Closes this step without copying the controls into the record, so any edits made on this
        // screen since it opened are dropped. Returning true tells the support library the up
        // press was handled.
        finish();
        return true;
    }

    @OnClick(R.id.continue_button)
    public void continueClicked() {
        // While currentCheckOut is null, nothing is written and no navigation happens, so the
        // button has no visible effect in that case.
        if (UserCheckInStatusRepository.currentCheckOut != null) {
            // Every flag and count is written unconditionally, so turning a category off keeps its
            // counts in the record. For example, with deer off and buck at 2, both setDeer(false)
            // and setBuckNumber(2) are stored.
            UserCheckInStatusRepository.currentCheckOut.setDeer(deer.getValue());
            UserCheckInStatusRepository.currentCheckOut.setBuckNumber(buckNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setDoeNumber(doeNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setTurkey(turkey.getValue());
            UserCheckInStatusRepository.currentCheckOut.setTurkeyNumber(turkeyNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setQuail(quail.getValue());
            UserCheckInStatusRepository.currentCheckOut.setQuailNumber(quailNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setRabbit(rabbit.getValue());
            UserCheckInStatusRepository.currentCheckOut.setRabbitNumber(rabbitNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setGraySquirrel(graySquirrel.getValue());
            UserCheckInStatusRepository.currentCheckOut.setGraySquirrelNumber(graySquirrelNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setFoxSquirrel(foxSquirrel.getValue());
            UserCheckInStatusRepository.currentCheckOut.setFoxSquirrelNumber(foxSquirrelNumber.getValue());
            // Writes to the record's Racoon setters, matching the getters used during restore.
            UserCheckInStatusRepository.currentCheckOut.setRacoon(raccoon.getValue());
            UserCheckInStatusRepository.currentCheckOut.setRacoonNumber(raccoonNumber.getValue());
            // The waterfowl flag is followed by its thirteen duck counts. The record has no
            // separate per-duck flags to set.
            UserCheckInStatusRepository.currentCheckOut.setWaterfowl(waterfowl.getValue());
            UserCheckInStatusRepository.currentCheckOut.setMallardNumber(mallardNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setGadwallNumber(gadwallNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setPintailNumber(pintailNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setWigeonNumber(wigeonNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setBwtealNumber(bwtealNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setGwtealNumber(gwtealNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setShovelerNumber(shovelerNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setCanvasbackNumber(canvasbackNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setRedheadNumber(redheadNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setRingneckedDuckNumber(ringneckedNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setScaupNumber(scaupNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setOtherDucksNumber(otherDuckNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setMerganserNumber(merganserNumber.getValue());
            // The geese flag and its three counts are stored side by side, as they are on screen.
            UserCheckInStatusRepository.currentCheckOut.setGeese(geese.getValue());
            UserCheckInStatusRepository.currentCheckOut.setCanadaGeeseNumber(canadaNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setWhiteFrontedGeeseNumber(whitefrontedNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setSnowAndBlueGeeseNumber(snowAndBlueNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setDove(dove.getValue());
            UserCheckInStatusRepository.currentCheckOut.setDoveNumber(doveNumber.getValue());
            // Nuisance stores one flag, then the beaver, hog and coyote counts under it.
            UserCheckInStatusRepository.currentCheckOut.setNuisance(nuisance.getValue());
            UserCheckInStatusRepository.currentCheckOut.setBeaverNumber(beaverNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setHogNumber(hogNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setCoyoteNumber(coyoteNumber.getValue());
            // Fishing and other go back through the UserActivityInfo setters, mirroring how they
            // were restored.
            UserCheckInStatusRepository.currentCheckOut.setUserActivityInfoFishing(fishing.getValue());
            UserCheckInStatusRepository.currentCheckOut.setFishingNumber(fishingNumber.getValue());
            UserCheckInStatusRepository.currentCheckOut.setUserActivityInfoOther(other.getValue());
            UserCheckInStatusRepository.currentCheckOut.setOtherNumber(otherNumber.getValue());
            // The next step starts only after all setters have run, so it sees this screen's
            // values in the shared record. This activity is not finished here, so pressing back
            // from the next step returns to it.
            startActivity(new Intent(this, CheckOut4Activity.class));
        }
    }
}

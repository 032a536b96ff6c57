package herblore.task;

import com.google.inject.Inject;

import gg.normetro.client.plugins.fw.Task;
import gg.normetro.plugins.herblore.HerbloreConfig;
import gg.normetro.plugins.herblore.SquireHerblore;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import lombok.Getter;

@Getter
public abstract class HerbloreTask extends Task {

    private final SquireHerblore plugin;
    private final HerbloreConfig config;
    private final List<HerbloreStage> stages;

    @Inject
    public HerbloreTask(SquireHerblore plugin, HerbloreConfig config, HerbloreStage... stages) {
        this.plugin = plugin;
        // A null stages array leaves the task with no stages, so run never calls executeStage.
        this.stages = stages == null ? Collections.emptyList() : Arrays.asList(stages);
        this.config = config;
    }

    @Override
    public boolean run() {
        // Runs only when the configured method is one of this task's stages. Otherwise it reports
        // false without acting.
        if (stages.contains(config.method()))
            return executeStage();

        return false;
    }

    public abstract boolean executeStage();

}

package gg.normetro.client.plugins.fw;

import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;

import lombok.Getter;

import net.runelite.client.eventbus.EventBus;

public class TaskManager {

    private final List<Task> tasks = new ArrayList<>();

    @Inject
    private EventBus eventBus;

    // Null when no task acted on the last run.
    @Getter
    private String currentTask;

    public void addTask(Task task) {
        this.tasks.add(task);
        // A class without TaskDesc throws NullPointerException here, after it is already in the
        // list.
        if (task.getClass().getAnnotation(TaskDesc.class).register())
            this.eventBus.register(task);
    }

    public void clearTasks() {
        // Unregistered before the list is cleared, so no removed task keeps receiving events.
        this.tasks.forEach(this.eventBus::unregister);
        this.tasks.clear();
    }

    // Runs the tasks in the order added, up to the first that acts.
    public void runTasks() {
        // Reset first, so a tick where nothing acts reports null instead of the previous name.
        this.currentTask = null;
        for (Task task : this.tasks) {
            if (task.run()) {
                this.currentTask = task.getClass().getAnnotation(TaskDesc.class).name();
                return;
            }
        }
    }

}

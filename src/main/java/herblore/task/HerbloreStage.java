/*
 * Herblore modes; SquireHerblore turns both ALL_ modes into a concrete stage each tick.
 */
package herblore.task;

public enum HerbloreStage {
    CLEAN_HERBS,
    MAKE_UNF_POTS,
    FINISH_POTS,
    ALL_STAGES,
    ALL_STAGES_ALL_HERBS
}

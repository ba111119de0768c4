package com.lanmetro.simple;

import freemarker.template.TemplateBooleanModel;
import freemarker.template.TemplateModel;

/**
 * The true and false template values.
 */
public interface BooleanModels extends TemplateModel, TemplateBooleanModel {
    /**
     * Each lambda supplies getAsBoolean, the one abstract method.
     */
    BooleanModels TRUE = () -> true;
    BooleanModels FALSE = () -> false;
}

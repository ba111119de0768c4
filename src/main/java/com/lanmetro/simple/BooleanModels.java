package com.lanmetro.simple;

import freemarker.template.TemplateBooleanModel;

/**
 * The true and false template values.
 */
public interface BooleanModels extends ModelHolder, TemplateBooleanModel {
    BooleanModels TRUE = () -> true;
    BooleanModels FALSE = () -> false;
}

package com.lanmetro.simple;

import freemarker.core.Environment;
import freemarker.template.TemplateException;

public abstract class TemplateDirective extends TemplateMethodBase {

  @Override
  public ModelHolder evaluate(Environment environment)
          throws TemplateException {
    return isTrue(environment) ?
            BooleanModels.TRUE : BooleanModels.FALSE;
  }
}

/*
 * Each RecipesAnswerBean is shown as one item_answer row with its question text. A null list
 * becomes an empty one in the base adapter.
 */
package com.lanmetro.simple;

import com.example.libmarketui.R;
import com.example.ui.bean.RecipesAnswerBean;

import java.util.List;

/**
 * The quiz questions to pick from.
 */
public class AnswerAdapter extends BaseRecipeAdapter<RecipesAnswerBean, RecyclerViewHolder> {
    public AnswerAdapter(List<RecipesAnswerBean> data) {
        super(R.layout.item_answer, data);
    }

    @Override
    protected void convert(RecyclerViewHolder holder, RecipesAnswerBean item) {
        holder.setText(R.id.tv_question, item.question);
    }
}

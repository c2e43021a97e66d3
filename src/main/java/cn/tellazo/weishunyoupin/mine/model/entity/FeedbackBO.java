/*
 * Feedback request body: a list of image strings plus the feedback text.
 */
package cn.tellazo.weishunyoupin.mine.model.entity;

import java.util.ArrayList;

import lombok.Builder;

@Builder
public class FeedbackBO {
    private ArrayList<String> imageList;
    private String feedbackContent;
}

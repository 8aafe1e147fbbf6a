/*
 * Lays children out in rows of lineChild equal-width columns and sizes its own height to the rows
 * unless the height is exact. onMeasure measures the children, then compute builds one Rect per
 * child in viewRects, and onLayout places child i at rect i, so layout depends on a measure pass
 * having filled viewRects first. The add methods set the column count and one of two mode flags,
 * isQQ or isAuto, which change how children are measured. setAdapter instead adds one view per
 * adapter item. Attributes supply the column count, row and column spacing, the single-column
 * width ratio and a cap on child height.
 */
package com.taltatia.take.name.common.custom.view.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.taltatia.take.name.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 摆放view 自定义布局 比如 商品图片列表 ，自动匹配布局高度
 */
public class GridView extends ViewGroup {
    //一行列数
    private int lineChild = 1;
    //是否是QQ功能图标，如果多个图片只有一个图片时候需要填入就启动这个标志
    private boolean isQQ = false;
    //多个view时固定一行的个数，子view宽高相等
    private boolean isAuto;
    //子view最大高度，0表示不限制
    private int maxChildHeight;
    //view 显示的左上右下坐标
    protected List<Rect> viewRects;
    //QQ模式一行一个view时，view宽度占整个宽度的比例
    private float qqPercentWidth = 0.6f;
    //所有child 高度
    private int allChildHeight = 0;
    //每个子view 距离列距离 当lineChild =1无效
    private int columnSpace = 0;
      //单个child宽度
    private int childWidth = 0;
    //单个view距离行距离
    private int rowSpace = 0;

    private BaseAdapter adapter;


    public GridView(Context context) {
        super(context);
    }


    public GridView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Without attributes, the field defaults stay in place; the three-argument constructor
        // also leaves them as they are.
        if(attrs==null)return;
            TypedArray typedArray=context.obtainStyledAttributes(attrs,R.styleable.GridView);
        // lineChild must be at least 1, because onMeasure divides by it.
        lineChild =typedArray.getInteger(R.styleable.GridView_childNum,1);
        rowSpace = (int) typedArray.getDimension(R.styleable.GridView_rowSpace, 0);
        qqPercentWidth= typedArray.getFloat(R.styleable.GridView_grid_width_percent,0.6f);
        columnSpace= (int) typedArray.getDimension(R.styleable.GridView_grid_column_space, 0);
        maxChildHeight=(int) typedArray.getDimension(R.styleable.GridView_grid_max_height,0);
        typedArray.recycle();
    }

    public GridView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    //设置adapter 必须要在addChildxx之前
    public void setAdapter(BaseAdapter baseAdapter) {
        if (baseAdapter == null) return;
        removeAllViews();
        int count = baseAdapter.getCount();
        for (int i = 0; i < count; i++) {
            // getView is called with a null convert view, so each item builds a fresh view, which
            // is added at position i.
            View view = baseAdapter.getView(i, null, this);
            addView(view, i);
        }

    }

    //按计算好的坐标摆放每个view
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // Rect i belongs to child i because compute adds a Rect even for GONE children.
        for (int i=0;i<viewRects.size();i++){
            View child=getChildAt(i);
            // The loop stops at the first index that has no child.
            if(child==null)return;
            Rect rect =viewRects.get(i);
            child.layout(rect.left,rect.top,rect.right,rect.bottom);
        }
    }

    public void setLineChild(int lineChild) {
        this.lineChild = lineChild;
        requestLayout();
    }

    public void addChildMoreViews(int lineCount,View... children){
        if(children==null||children.length<1)return;
        // The column count is limited by the number of children: a lineCount of 3 with 2 children
        // gives 2 columns, and with 5 children gives 3 columns over 2 rows.
        if(children.length<lineCount){
            this.lineChild =children.length;
        }else{
            this.lineChild =lineCount;
        }
        isAuto =true;
        for (int i=0;i<children.length;i++){
            View child=children[i];
           // A single child is added with the default params, WRAP_CONTENT from
           // generateDefaultLayoutParams; several children get MATCH_PARENT.
           if(children.length==1){
               addView(child);
           }else{
               addView(child, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
           }
        }
    }
    public void addChildQQView(View... children) {
        if(children==null||children.length<1)return;

        // The QQ layout is limited to at most 3 columns.
        if(children.length<3){
            this.lineChild =children.length;
        }else{
            this.lineChild =3;
        }
        isQQ = true;
        for (int i=0;i<children.length;i++){
            addView(children[i], LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
        }
    }
    public void addChildQQView(View children) {
        if(children==null)return;
        //只适合一个view 所以lineChild =1
        this.lineChild =1;
        isQQ = true;
        addView(children, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    public void setQqPercentWidth(float qqPercentWidth) {
        this.qqPercentWidth = qqPercentWidth;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        viewRects=new ArrayList<>();
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // Example: a width of 1000 with 3 columns and a columnSpace of 20 gives (1000 - 40) / 3 =
        // 320.
        childWidth = (widthSize - (lineChild - 1)*columnSpace) / lineChild;

        if (isQQ && lineChild > 1) {
            // In multi-column QQ mode, each child's height spec is exactly childWidth, so children
            // come out square.
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);//使得每个child view宽高一样
        }

        if (isQQ&&lineChild == 1) {
            // In single-column QQ mode, the width is a share of the full width and columnSpace is
            // ignored, for example 1000 * 0.6 = 600.
            childWidth=(int)(widthSize*qqPercentWidth);
        }
        if (isAuto && lineChild > 1) {
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(childWidth, MeasureSpec.EXACTLY);
            heightMeasureSpec=widthMeasureSpec;//固定宽高
        }
        // widthMode was read from the original spec, so the width spec rebuilt in auto mode only
        // matters as the height spec; children are always measured with childWidth as their width
        // size.
        measureChildren(MeasureSpec.makeMeasureSpec(childWidth, widthMode), heightMeasureSpec);
        compute();
        // Unless the height is EXACTLY, the view takes the summed row height that compute worked
        // out.
        setMeasuredDimension(widthSize, heightMode != MeasureSpec.EXACTLY ? allChildHeight :heightSize);
    }
    //计算每一个view的位置信息
    private void compute(){
         int viewHeight=0;
         int maxHeight=0;
         int lineCount=0;
         for (int i=0;i<getChildCount();i++){
             View child=getChildAt(i);
             int visible=child.getVisibility();
             if(visible== View.GONE){
                 // A GONE child gets an empty rect and does not use up a column, so the indexes
                 // stay aligned with the children.
                 viewRects.add(new Rect(0,0,0,0));
                 continue;
             }
            // The column comes from the count of visible children placed so far, not from the
            // child index.
            int space =lineCount%lineChild;//放到那一列
            if(space==0){
                // At the start of each row, the previous row's tallest height is added, plus
                // rowSpace once viewHeight is above 0; the first row therefore starts at 0 with no
                // gap.
                viewHeight=viewHeight+maxHeight;
                if(viewHeight>0){
                    viewHeight +=rowSpace;
                }
                maxHeight=0;
            }
             int height=child.getMeasuredHeight();
             if(maxChildHeight >0){
                 // A capped child gets a rect shorter than its measured height.
                 height=Math.min(height,maxChildHeight);
             }
             if(height>maxHeight){
                maxHeight=height;
             }
             int width = childWidth;
             // Example: with a childWidth of 320 and a columnSpace of 20, column 2 starts at left
             // 680.
             int left = (childWidth + columnSpace) * space;
             Rect viewRect=new Rect(left,viewHeight,left+width,viewHeight+height);
             viewRects.add(viewRect);
             lineCount++;
         }

        // The total is the top of the last row plus that row's tallest child; no rowSpace is added
        // after the last row.
        allChildHeight =viewHeight+maxHeight;
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        return new MarginLayoutParams(
                LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Only MarginLayoutParams are accepted; on addView, other params are turned into
        // MarginLayoutParams through generateLayoutParams(LayoutParams).
        return p instanceof MarginLayoutParams;
    }

}

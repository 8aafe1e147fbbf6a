package com.taltatia.take.name.variety.model.name;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 百家姓, single and compound surnames in the order of the traditional text.
 */
public class BaiJia {

    /**
     * Sections split by '|': even sections are runs of single surnames (one char each), odd
     * sections are runs of compound surnames (two chars each).
     */
    private static final String BJX = "赵钱孙李周吴郑王冯陈褚卫蒋沈韩杨朱秦尤许何吕施张孔曹严华金魏陶姜"
            + "戚谢邹喻柏水窦章云苏潘葛奚范彭郎鲁韦昌马苗凤花方俞任袁柳酆鲍史唐"
            + "费廉岑薛雷贺倪汤滕殷罗毕郝邬安常乐于时傅皮卞齐康伍余元卜顾孟平黄"
            + "和穆萧尹姚邵湛汪祁毛禹狄米贝明臧计伏成戴谈宋茅庞熊纪舒屈项祝董梁"
            + "杜阮蓝闵席季麻强贾路娄危江童颜郭梅盛林刁钟徐邱骆高夏蔡田樊胡凌霍"
            + "虞万支柯昝管卢莫经房裘缪干解应宗丁宣贲邓郁单杭洪包诸左石崔吉钮龚"
            + "程嵇邢滑裴陆荣翁荀羊於惠甄曲家封芮羿储靳汲邴糜松井段富巫乌焦巴弓"
            + "牧隗山谷车侯宓蓬全郗班仰秋仲伊宫宁仇栾暴甘钭厉戎祖武符刘景詹束龙"
            + "叶幸司韶郜黎蓟薄印宿白怀蒲邰从鄂索咸籍赖卓蔺屠蒙池乔阴鬱胥能苍双"
            + "闻莘党翟谭贡劳逄姬申扶堵冉宰郦雍郤璩桑桂濮牛寿通边扈燕冀郏浦尚农"
            + "温别庄晏柴瞿阎充慕连茹习宦艾鱼容向古易慎戈廖庾终暨居衡步都耿满弘"
            + "匡国文寇广禄阙东欧殳沃利蔚越夔隆师巩厍聂晁勾敖融冷訾辛阚那简饶空"
            + "曾毋沙乜养鞠须丰巢关蒯相查后荆红游竺权逯盖益桓公"
            + "|万俟司马上官欧阳夏侯诸葛闻人东方赫连皇甫尉迟公羊澹台公冶宗政濮阳"
            + "淳于单于太叔申屠公孙仲孙轩辕令狐钟离宇文长孙慕容鲜于闾丘司徒司空"
            + "亓官司寇|仉督|子车颛孙端木巫马公西漆雕乐正壤驷公良拓跋夹谷宰父谷梁"
            + "|晋楚闫法汝鄢涂钦|段干百里东郭南门呼延归海羊舌微生|岳帅缑亢况郈"
            + "|有琴梁丘左丘东门西门商牟|佘佴|伯赏南宫|墨哈谯笪年爱阳佟|第五|言福";

    private final List<String> surnames = new ArrayList<>();

    public BaiJia() {
        String[] parts = BJX.split("\\|");
        for (int i = 0; i < parts.length; i++) {
            int step = i % 2 == 0 ? 1 : 2;
            String part = parts[i];
            for (int j = 0; j + step <= part.length(); j += step) {
                surnames.add(part.substring(j, j + step));
            }
        }
    }

    /**
     * Whether the (already trimmed) surname is in the list, e.g. "王" or "欧阳".
     */
    public boolean inBaiName(String surname) {
        if (TextUtils.isEmpty(surname)) return false;
        return surnames.contains(surname);
    }

    public List<String> getSurnames() {
        return surnames;
    }
}

/*
 * Builds, once at class initialization, a fixed lookup from small integer type codes to ordered
 * lists of ringtone and music titles, and hands those lists out by code. The static block fills
 * each list in insertion order and registers it in the shared map under the codes 6, 4, 5, 7, 3
 * and 2. getByType is the only read path and simply looks the code up. Every list is complete
 * before any caller can reach getByType, and nothing in this class adds or removes entries
 * afterwards.
 */
package com.braletec.colormusic;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static, so an instance carries no state of its own; the data lives in the
 * class-level map.
 */
public class Datas {

	/**
	 * Keyed by type code. A code that is never put here, such as 0 or 1, has no entry, and only
	 * the list values are handed out, never the map itself.
	 */
	private static Map<Integer, List<String>> datas = new HashMap<Integer, List<String>>();

	static {
		// Titles for code 6. Each add appends, so a title's index in the returned list is its
		// position in this sequence: the first add is index 0, the second is index 1, and so on.
		List<String> yxdata = new ArrayList<String>();
		// ******************游戏背景音乐*****************//
		yxdata.add("QQ堂 （背景音乐）");
		yxdata.add("QQ幻想经典背景音乐");
		yxdata.add("劲舞团入场曲");
		yxdata.add("劲舞团最炫的男声舞曲");
		yxdata.add("大富翁");
		yxdata.add("头文字D （主题曲）");
		yxdata.add("拳皇里的八神大笑音效");
		yxdata.add("星际聚变打击（人族）");
		yxdata.add("星际聚变打击（神族）");
		yxdata.add("星际聚变打击（虫族）");
		yxdata.add("极品飞车之地下狂飙");
		yxdata.add("植物僵尸大作战");
		yxdata.add("植物大战僵尸主题曲");
		yxdata.add("樱花大战");
		yxdata.add("泡泡堂登陆音乐");
		yxdata.add("街头篮球-决战斗室");
		yxdata.add("街头霸王");
		yxdata.add("超级玛丽(丑女大翻身 主题曲)");
		yxdata.add("跑跑卡丁车 开场音乐");
		yxdata.add("魂斗罗战斗中");
		yxdata.add("魔兽亡灵序曲");
		yxdata.add("魔女游戏 （音乐盒）");
		yxdata.add("CS战场");
		yxdata.add("QQ三国 （背景音乐）");
		yxdata.add("仙四游戏音乐");
		yxdata.add("传奇 (背景音乐)");
		yxdata.add("传奇三之猪洞");
		yxdata.add("傲世孤星 （F赛车音乐）");
		yxdata.add("先知出场 （魔兽世界）");
		yxdata.add("光线飞车背景音乐");
		yxdata.add("冒险岛-射手村郊外");
		yxdata.add("冒险岛-彩虹村");
		yxdata.add("冒险岛-黄金海滩");
		yxdata.add("劲乐团超炫舞曲音乐");
		yxdata.add("地下城与勇士 （背景音乐）");
		yxdata.add("地下城与勇士");
		// The trailing space stays part of this title, so it does not equal the same text without
		// the space.
		yxdata.add("寻仙 ");
		yxdata.add("愤怒的小鸟");
		yxdata.add("斗地主");
		yxdata.add("植物大战僵尸之植物胜利");
		yxdata.add("穿越火线CF猎狐者语音(英语)");
		yxdata.add("穿越火线CF音效");
		yxdata.add("穿越火线CF飞虎队连杀音效");
		yxdata.add("英雄无敌 （背景音乐）");
		yxdata.add("街头篮球-一指神功");
		yxdata.add("街头篮球");
		yxdata.add("超级玛丽 加命");
		yxdata.add("超级玛丽");
		yxdata.add("跑跑卡丁车 （背景音乐）");
		yxdata.add("跑跑卡丁车");
		yxdata.add("魔兽");
		// Code 6 is the value getByType must be given to get this list back.
		datas.put(6, yxdata);

		// Titles for code 4. This block has no heading comment, so its only link to a category is
		// the key it is put under below.
		List<String> hldata = new ArrayList<String>();
		hldata.add("一束花");
		hldata.add("乡村骑士间奏曲");
		hldata.add("如忆玉曲（笛子）");
		hldata.add("序曲");
		hldata.add("思念");
		hldata.add("断肠");
		hldata.add("晚来的爱情");
		hldata.add("美丽神奇的地方 (伴奏)");
		hldata.add("金色田园");
		hldata.add("雨夜花 （古筝）");
		hldata.add("黑暗中的光");
		hldata.add("La Isla Bonita");
		hldata.add("the truth that you l");
		hldata.add("《亮剑》经典的背景音乐");
		hldata.add("《故宫珍宝》的片头音乐");
		hldata.add("乡村路带我回家");
		hldata.add("克罗地亚狂想曲");
		hldata.add("六指琴魔的背景音乐");
		hldata.add("忐忑");
		hldata.add("忘记他 （萨克斯）");
		hldata.add("悠扬小提琴");
		hldata.add("想起（前奏）");
		hldata.add("我们见面的理由");
		hldata.add("森林狂想曲");
		hldata.add("活佛演唱曲");
		hldata.add("温馨铃声");
		hldata.add("爱在咖啡的季节");
		hldata.add("空忆梦");
		hldata.add("花与剑（前奏）");
		hldata.add("英雄的黎明");
		hldata.add("葫芦丝");
		hldata.add("蓝色狂想曲");
		hldata.add("蓝蝴蝶");
		hldata.add("迷茫的爱");
		hldata.add("骏马奔驰保边疆");
		hldata.add("骏马奔驰保边疆（笛子伴奏）");
		datas.put(4, hldata);

		// Titles for code 5. Some titles here also appear in other lists; for example, 植物僵尸大作战 is
		// added both here and under code 6, so a title does not identify a single code.
		List<String> gxdata = new ArrayList<String>();
		// ******************搞笑铃声**********************//
		gxdata.add("1860服务");
		gxdata.add("NOKIA的经典来电声+圣旨到");
		gxdata.add("人家要烦死了啦");
		gxdata.add("你的电话终于来了");
		gxdata.add("你真的想要吗");
		gxdata.add("俺只会说普通话");
		gxdata.add("兴业银行电视广告铃声");
		gxdata.add("大头儿子小头爸爸");
		gxdata.add("宝宝搞笑版");
		gxdata.add("广告篇(粤语)-麦当劳tastic+急口令");
		// Suffixes such as ".MP3" are stored as part of the title text, and only some entries in
		// this list carry one.
		gxdata.add("我们是苍蝇.MP3");
		gxdata.add("搞怪的婚礼电话进行曲");
		gxdata.add("机主的小秘.MP3");
		gxdata.add("植物僵尸大作战");
		gxdata.add("葛优－接线员_");
		gxdata.add("蜡笔小新之搞怪rap电话铃声");
		gxdata.add("铃声 - 不能接你电话");
		gxdata.add("铃声 - 为什么你又拨打我的电话");
		gxdata.add("铃声 - 他大舅他二舅");
		gxdata.add("铃声 - 八戒回答的脑筋急转.MP3");
		gxdata.add("铃声 - 别着急之快崩溃了");
		gxdata.add("铃声 - 别说我的钱包你无所谓");
		gxdata.add("铃声 - 单身姐妹站出来");
		gxdata.add("铃声 - 可爱宝宝说爱你");
		gxdata.add("铃声 - 名字的来历.MP3");
		gxdata.add("铃声 - 吹牛需要理由吗.MP3");
		gxdata.add("铃声 - 大忽悠之开车人的罗");
		gxdata.add("铃声 - 大蟹小蟹都是谢");
		gxdata.add("铃声 - 大话西游之五百年后的老公");
		gxdata.add("铃声 - 大话西游－如来公公.MP3");
		gxdata.add("铃声 - 如花似玉大美女.MP3");
		gxdata.add("铃声 - 宝宝给你唱京韵大鼓");
		gxdata.add("铃声 - 小强超大声");
		gxdata.add("铃声 - 川子 - 生个孩子叫郑钱花.MP3");
		gxdata.add("铃声 - 彪哥—给我叫辆救护车.MP3");
		gxdata.add("铃声 - 彪哥的女人哲学");
		gxdata.add("铃声 - 春田花花幼稚园校歌 (普通话版)");
		gxdata.add("铃声 - 暴笑彩铃之盖中盖");
		gxdata.add("铃声 - 月亮代表我的心(机器人版)");
		gxdata.add("铃声 - 猪肉抵过夜费");
		gxdata.add("铃声 - 疯狂小秘书起床歌");
		gxdata.add("铃声 - 皇上亲自抓贼");
		gxdata.add("铃声 - 老婆宝贝接电话吧.MP3");
		gxdata.add("铃声 - 葛优 - 天下有贼.MP3");
		gxdata.add("铃声 - 葛优 - 想死你了.MP3");
		gxdata.add("铃声 - 葛优 - 知心大姐热线");
		gxdata.add("铃声 - 葛优 - 非诚勿扰搞笑台词.MP3");
		gxdata.add("铃声 - 葛优的忽悠");
		gxdata.add("铃声 - 超适合男孩子用的哦\u3000保证你成为女生们的焦点.MP3");
		gxdata.add("铃声 - 过上幸福的小日子");
		gxdata.add("铃声 - 邢捕头 （武林外传）.MP3");
		gxdata.add("非诚勿扰征婚曲_铁热沁夫");
		gxdata.add("32接电话别着急.稍安勿躁电话歌");
		gxdata.add("中央人民广播电台背景音乐");
		gxdata.add("二十一世纪最贵的是话费");
		gxdata.add("亮剑片头曲");
		gxdata.add("亲爱的，快“接”我.MP3");
		gxdata.add("八路军拉大栓");
		gxdata.add("出师表 咆哮版部分");
		gxdata.add("功夫熊猫");
		gxdata.add("古董手机");
		gxdata.add("哎哟我的妈呀又是你啊!");
		gxdata.add("噔噔哩噔噔..超级搞笑");
		gxdata.add("天干物燥，小心火烛");
		gxdata.add("奋斗背景乐");
		gxdata.add("宝宝唱BIG BIG WORLD");
		gxdata.add("宝马换自行车");
		gxdata.add("巡山,很恶搞的,西游记");
		gxdata.add("巴巴爸爸");
		gxdata.add("开仁排骨碎碎念");
		gxdata.add("接通电话不说话,我崩溃崩溃");
		gxdata.add("新娘嫁人了新郎不是我   印度著名歌曲");
		gxdata.add("最天使  曾轶可");
		gxdata.add("机器猫主题曲");
		gxdata.add("百事DADADA");
		gxdata.add("皇家礼炮");
		gxdata.add("葛优-葛主席语录");
		gxdata.add("葛优爆笑系列-BBS恐怖组织");
		gxdata.add("葛优神州行广告");
		gxdata.add("逗你玩来电话");
		gxdata.add("道哥的手机铃声");
		gxdata.add("铃声 - 保命电话");
		gxdata.add("铃声 - 假如你是嫌钱多,就给机主打电话吧.MP3");
		gxdata.add("铃声 - 唔够五亿.MP3");
		gxdata.add("铃声 - 对白.MP3");
		gxdata.add("铃声 - 手机评书.MP3");
		gxdata.add("铃声 - 葛优 - 机主新闻之白领下班了.MP3");
		gxdata.add("震撼全球，排名超高，英文经典名曲高潮版");
		gxdata.add("非诚勿扰中女嘉宾出场音乐");
		gxdata.add("韩佳人广告歌");
		datas.put(5, gxdata);

		// Titles for code 7, kept in the order in which getByType will return them.
		List<String> gqdata = new ArrayList<String>();
		// ************************钢琴曲**************************//
		gqdata.add("love at gate （钢琴版）");
		gqdata.add("一路平安 （钢琴曲）");
		gqdata.add("云不知风的寂寞 （钢琴+弦乐）");
		gqdata.add("优美略带伤感的钢琴曲");
		gqdata.add("兰花 （钢琴曲）");
		gqdata.add("冬季恋歌 （钢琴曲）");
		gqdata.add("千年之恋 （钢琴版）");
		gqdata.add("卡农 （钢琴曲）");
		gqdata.add("原谅我的错（钢琴演奏版）");
		gqdata.add("夏日香气（钢琴曲）");
		gqdata.add("布列瑟农 （钢琴曲）");
		gqdata.add("我在那一角落患过伤风（钢琴前奏）");
		gqdata.add("我知道（钢琴版）");
		gqdata.add("没有如果(美妙钢琴版)");
		gqdata.add("爱情的背影（钢琴演奏版）");
		gqdata.add("红豆 （前奏钢琴曲）");
		gqdata.add("美丽的错误（钢琴演奏版）");
		gqdata.add("钢琴曲");
		gqdata.add("钢琴添加炫美背景音乐");
		gqdata.add("钢琴铃声");
		gqdata.add("Merry Christmas Mr");
		gqdata.add("休闲钢琴来电铃音");
		gqdata.add("优美钢琴声");
		gqdata.add("伤感的钢琴曲");
		// This entry and the earlier one with the same name differ only by the trailing "()", so
		// both are kept as separate titles.
		gqdata.add("冬季恋歌 （钢琴曲）()");
		gqdata.add("匈牙利舞曲 （钢琴版）");
		gqdata.add("十分舒心欢畅的钢琴弹奏铃声");
		gqdata.add("卡农（钢琴版）");
		gqdata.add("夜曲（钢琴版）");
		gqdata.add("好听的淡雅钢琴曲");
		gqdata.add("好听的钢琴曲");
		gqdata.add("很不错的钢琴曲()");
		gqdata.add("很不错的钢琴曲");
		gqdata.add("忐忑（钢琴版）");
		gqdata.add("忧伤钢琴曲");
		gqdata.add("流水般的钢琴曲");
		gqdata.add("爱的供养（钢琴版）");
		gqdata.add("舒适柔美的钢琴音");
		gqdata.add("轻柔的钢琴音乐");
		gqdata.add("逆转的命运 （前奏钢琴曲）");
		gqdata.add("黑色猫咪（开始的钢琴段）");
		datas.put(7, gqdata);

		// Titles for code 3, in the same append order as the other lists.
		List<String> dmdata = new ArrayList<String>();
		// ********************动漫铃声*******************//
		dmdata.add("(七龙珠)开场曲");
		dmdata.add("i cant stop my love for you（名侦探柯南）");
		dmdata.add("三只小熊(中文版)");
		dmdata.add("剑问情仇");
		dmdata.add("动乱(苍玄泣预告曲贰)");
		dmdata.add("大姐姐你很温柔吗？（蜡笔小新）");
		dmdata.add("天堂没有高跟鞋");
		dmdata.add("宿命传说 (主题曲)");
		dmdata.add("小丸子祝你圣诞新年快乐");
		dmdata.add("恐龙特急克塞号");
		dmdata.add("我们是害虫");
		dmdata.add("棋魂 （片尾曲）");
		dmdata.add("火影忍者-大蛇丸");
		dmdata.add("火影忍者-天命");
		dmdata.add("犬夜叉 （片尾曲）");
		dmdata.add("真爱是苦味(卡通片神雕侠侣主题曲)");
		dmdata.add("砂的迷途—天空战记片尾曲");
		dmdata.add("篮球部落 （英文插曲）");
		dmdata.add("花仙子(日语版)");
		dmdata.add("花仙子之歌");
		dmdata.add("蓝精灵（主题曲）");
		dmdata.add("蔷薇少女");
		dmdata.add("钢之炼金术师之扉の向こうへ");
		dmdata.add("青椒来啰 (小新)");
		dmdata.add("I see you");
		dmdata.add("一休哥铃声");
		dmdata.add("动漫里的乌鸦唱歌");
		dmdata.add("圣斗士之地球仪");
		dmdata.add("地狱少女-三鼎");
		dmdata.add("好听的动漫插曲");
		dmdata.add("妖精的尾巴片尾曲");
		dmdata.add("恐龙特急克塞号1");
		dmdata.add("死神里面的音乐");
		dmdata.add("永不言败");
		dmdata.add("流泪的昨天 柯南动漫插曲 铃声");
		dmdata.add("羊羊顶呱呱（喜羊羊与灰太狼3主题曲）");
		dmdata.add("越狱兔片头");
		dmdata.add("黑执事");
		dmdata.add("《功夫熊猫2》主题曲");
		dmdata.add("勇气00%_忍者乱太郎");
		dmdata.add("噬魂师 （日本动漫主题曲）");
		dmdata.add("在你的衣袋中 （哆啦A梦）");
		dmdata.add("我的狐仙女友 (主题曲)");
		dmdata.add("日文动漫的伤感 （主题曲）");
		dmdata.add("机器猫 （琵琶弹奏版）");
		dmdata.add("海绵宝宝-早上好章鱼哥");
		dmdata.add("火影忍者里面经常出现的");
		dmdata.add("猫狗时空转 (哆啦A梦)");
		dmdata.add("直到世界尽头（灌篮高手）");
		dmdata.add("赛尔号（动画片 片尾曲）");
		dmdata.add("赛尔号（动画片主题曲）");
		dmdata.add("超级玛丽动感节奏（炫彩版）");
		dmdata.add("铠甲勇士 （主题曲）");
		// This entry differs from the previous one only by the " (1)" suffix, so both remain
		// distinct strings in the list.
		dmdata.add("铠甲勇士 （主题曲） (1)");
		datas.put(3, dmdata);

		// Filled with the same titles in the same order as the code 7 list, but as a separate
		// ArrayList. A change made through one list is not seen through the other.
		List<String> mzgxdata = new ArrayList<String>();
		mzgxdata.add("love at gate （钢琴版）");
		mzgxdata.add("一路平安 （钢琴曲）");
		mzgxdata.add("云不知风的寂寞 （钢琴+弦乐）");
		mzgxdata.add("优美略带伤感的钢琴曲");
		mzgxdata.add("兰花 （钢琴曲）");
		mzgxdata.add("冬季恋歌 （钢琴曲）");
		mzgxdata.add("千年之恋 （钢琴版）");
		mzgxdata.add("卡农 （钢琴曲）");
		mzgxdata.add("原谅我的错（钢琴演奏版）");
		mzgxdata.add("夏日香气（钢琴曲）");
		mzgxdata.add("布列瑟农 （钢琴曲）");
		mzgxdata.add("我在那一角落患过伤风（钢琴前奏）");
		mzgxdata.add("我知道（钢琴版）");
		mzgxdata.add("没有如果(美妙钢琴版)");
		mzgxdata.add("爱情的背影（钢琴演奏版）");
		mzgxdata.add("红豆 （前奏钢琴曲）");
		mzgxdata.add("美丽的错误（钢琴演奏版）");
		mzgxdata.add("钢琴曲");
		mzgxdata.add("钢琴添加炫美背景音乐");
		mzgxdata.add("钢琴铃声");
		mzgxdata.add("Merry Christmas Mr");
		mzgxdata.add("休闲钢琴来电铃音");
		mzgxdata.add("优美钢琴声");
		mzgxdata.add("伤感的钢琴曲");
		mzgxdata.add("冬季恋歌 （钢琴曲）()");
		mzgxdata.add("匈牙利舞曲 （钢琴版）");
		mzgxdata.add("十分舒心欢畅的钢琴弹奏铃声");
		mzgxdata.add("卡农（钢琴版）");
		mzgxdata.add("夜曲（钢琴版）");
		mzgxdata.add("好听的淡雅钢琴曲");
		mzgxdata.add("好听的钢琴曲");
		mzgxdata.add("很不错的钢琴曲()");
		mzgxdata.add("很不错的钢琴曲");
		mzgxdata.add("忐忑（钢琴版）");
		mzgxdata.add("忧伤钢琴曲");
		mzgxdata.add("流水般的钢琴曲");
		mzgxdata.add("爱的供养（钢琴版）");
		mzgxdata.add("舒适柔美的钢琴音");
		mzgxdata.add("轻柔的钢琴音乐");
		mzgxdata.add("逆转的命运 （前奏钢琴曲）");
		mzgxdata.add("黑色猫咪（开始的钢琴段）");
		datas.put(2, mzgxdata);
	}

	/**
	 * Returns the list stored under type, or null when the map has no such key, because
	 * HashMap.get returns null for an absent key. For example, getByType(1) yields null, while
	 * getByType(6) yields the list filled first. The list returned is the object held in the map,
	 * not a copy, so adding or removing through it changes what every later call for the same code
	 * sees.
	 */
	public static List<String> getByType(int type) {
		return datas.get(type);
	}
}

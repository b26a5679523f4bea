/*
 * Classifies a candidate password string into one of four outcomes by running three checks in a
 * fixed order: emptiness, a length window of 6 to 32 characters inclusive, and exact membership in
 * a hard-coded list of common words and digit strings. The single static entry point returns at
 * the first check that fails, so each input gets exactly one result, and later checks never run
 * once an earlier one has rejected the input. The class holds no mutable state, so concurrent
 * calls do not interact. Callers branch on the returned enum value.
 */
package jp.dalsarex.android.app.utils;

/**
 * Static-only holder; the private constructor below blocks instances, so callers use
 * PasswordValidator.validatePassword directly.
 */
public class PasswordValidator {

    /**
     * Tag built from the class's simple name, giving "PasswordValidator"; getSimpleName is
     * evaluated once, when the class is initialised.
     */
    private static final String LOG_TAG = PasswordValidator.class.getSimpleName();

    /**
     * Result codes returned by validatePassword; exactly one is returned per call, chosen by the
     * first check the input fails, or PASSWORD_OK when it fails none.
     */
    public enum ValidateResult {
        /**
         * Returned only when the input is non-empty, 6 to 32 characters long and not exactly equal
         * to any listed word; for example "correcthorse" (12 characters, not listed) gets this
         * value.
         */
        PASSWORD_OK(),
        /**
         * Returned for the empty string, which is tested before the length window, so "" yields
         * this value rather than PASSWORD_OUT_OF_LENGTH.
         */
        PASSWORD_NONE(),
        /**
         * Returned when the length is 1 to 5, or 33 and above; for example "abc12" (5 characters)
         * and any 33-character string both land here, while lengths 6 and 32 pass.
         */
        PASSWORD_OUT_OF_LENGTH(),
        /**
         * Returned when the string is inside the length window but equals one of the listed words
         * exactly; the match is case-sensitive, so "password" is denied while "Password" or
         * "password1" is not.
         */
        PASSWORD_DENIED()
    }

    /**
     * Private so the class cannot be instantiated; all behaviour is reached through the static
     * method.
     */
    private PasswordValidator() {}

    /**
     * Runs the three checks in order and returns at the first that matches: empty, then out of
     * range, then listed word; reaching the end means all three passed. The argument must not be
     * null, since length() is called on it straight away and a null reference throws
     * NullPointerException there before any result is chosen. Leading and trailing spaces are not
     * trimmed, so " 123456" (7 characters) is compared as it stands, is not equal to "123456" and
     * comes back PASSWORD_OK. No normalisation of case or Unicode form is done before comparing.
     */
    public static ValidateResult validatePassword(String password) {
        // Computed once and reused by both the emptiness test and the range test. String.length
        // counts UTF-16 code units rather than visible characters, so a character outside the
        // Basic Multilingual Plane, such as most emoji, counts as 2. A password of three such
        // characters therefore has length 6 and passes the window, while seventeen of them reach
        // 34 and are rejected as out of length.
        int length = password.length();

        // Checked before the range test so that an empty field is reported separately from a short
        // one; without this line "" would fall into PASSWORD_OUT_OF_LENGTH, because 0 is below 6.
        if (length == 0) return ValidateResult.PASSWORD_NONE;
        // Both bounds are inclusive: 6 and 32 are accepted, 5 and 33 are rejected. The negation
        // wraps the whole range test, so the return fires whenever either bound is broken. Only
        // lengths of 1 or more reach this line, because length 0 has already returned above, so
        // the lower bound here separates 1 to 5 from 6 and up.
        if (!((6 <= length) && (length <= 32))) return ValidateResult.PASSWORD_OUT_OF_LENGTH;

        // A chain of exact, case-sensitive String.equals comparisons joined by short-circuit ||,
        // so evaluation stops at the first equal entry. The order of entries therefore affects
        // only how many comparisons run, never the result. An input that matches none is compared
        // against every entry, so each accepted password costs the full chain. Adding a word means
        // adding one more equals clause anywhere in the chain, and removing one means deleting its
        // clause. Because each comparison is exact, variants that differ in case, spacing or an
        // appended digit do not match.
        if (password.equals("123456") ||
                password.equals("porsche") ||
                password.equals("firebird") ||
                password.equals("prince") ||
                password.equals("rosebud") ||
                password.equals("password") ||
                password.equals("guitar") ||
                password.equals("butter") ||
                password.equals("beach") ||
                password.equals("jaguar") ||
                password.equals("12345678") ||
                password.equals("chelsea") ||
                password.equals("united") ||
                password.equals("amateur") ||
                password.equals("great") ||
                password.equals("1234") ||
                password.equals("black") ||
                password.equals("turtle") ||
                password.equals("7777777") ||
                password.equals("cool") ||
                password.equals("pussy") ||
                password.equals("diamond") ||
                password.equals("steelers") ||
                password.equals("muffin") ||
                password.equals("cooper") ||
                password.equals("12345") ||
                password.equals("nascar") ||
                password.equals("tiffany") ||
                password.equals("redsox") ||
                password.equals("1313") ||
                password.equals("dragon") ||
                password.equals("jackson") ||
                password.equals("zxcvbn") ||
                password.equals("star") ||
                password.equals("scorpio") ||
                password.equals("qwerty") ||
                password.equals("cameron") ||
                password.equals("tomcat") ||
                password.equals("testing") ||
                password.equals("mountain") ||
                password.equals("696969") ||
                password.equals("654321") ||
                password.equals("golf") ||
                password.equals("shannon") ||
                password.equals("madison") ||
                password.equals("mustang") ||
                password.equals("computer") ||
                password.equals("bond007") ||
                password.equals("murphy") ||
                password.equals("987654") ||
                password.equals("letmein") ||
                password.equals("amanda") ||
                password.equals("bear") ||
                password.equals("frank") ||
                password.equals("brazil") ||
                password.equals("baseball") ||
                password.equals("wizard") ||
                password.equals("tiger") ||
                password.equals("hannah") ||
                password.equals("lauren") ||
                password.equals("master") ||
                password.equals("xxxxxxxx") ||
                password.equals("doctor") ||
                password.equals("dave") ||
                password.equals("japan") ||
                password.equals("michael") ||
                password.equals("money") ||
                password.equals("gateway") ||
                password.equals("eagle1") ||
                password.equals("naked") ||
                password.equals("football") ||
                password.equals("phoenix") ||
                password.equals("gators") ||
                password.equals("11111") ||
                password.equals("squirt") ||
                password.equals("shadow") ||
                password.equals("mickey") ||
                password.equals("angel") ||
                password.equals("mother") ||
                password.equals("stars") ||
                password.equals("monkey") ||
                password.equals("bailey") ||
                password.equals("junior") ||
                password.equals("nathan") ||
                password.equals("apple") ||
                password.equals("abc123") ||
                password.equals("knight") ||
                password.equals("thx1138") ||
                password.equals("raiders") ||
                password.equals("alexis") ||
                password.equals("pass") ||
                password.equals("iceman") ||
                password.equals("porno") ||
                password.equals("steve") ||
                password.equals("aaaa") ||
                password.equals("fuckme") ||
                password.equals("tigers") ||
                password.equals("badboy") ||
                password.equals("forever") ||
                password.equals("bonnie") ||
                password.equals("6969") ||
                password.equals("purple") ||
                password.equals("debbie") ||
                password.equals("angela") ||
                password.equals("peaches") ||
                password.equals("jordan") ||
                password.equals("andrea") ||
                password.equals("spider") ||
                password.equals("viper") ||
                password.equals("jasmine") ||
                password.equals("harley") ||
                password.equals("horny") ||
                password.equals("melissa") ||
                password.equals("ou812") ||
                password.equals("kevin") ||
                password.equals("ranger") ||
                password.equals("dakota") ||
                password.equals("booger") ||
                password.equals("jake") ||
                password.equals("matt") ||
                password.equals("iwantu") ||
                password.equals("aaaaaa") ||
                password.equals("1212") ||
                password.equals("lovers") ||
                password.equals("qwertyui") ||
                password.equals("jennifer") ||
                password.equals("player") ||
                password.equals("flyers") ||
                password.equals("suckit") ||
                password.equals("danielle") ||
                password.equals("hunter") ||
                password.equals("sunshine") ||
                password.equals("fish") ||
                password.equals("gregory") ||
                password.equals("beaver") ||
                password.equals("fuck") ||
                password.equals("morgan") ||
                password.equals("porn") ||
                password.equals("buddy") ||
                password.equals("4321") ||
                password.equals("2000") ||
                password.equals("starwars") ||
                password.equals("matrix") ||
                password.equals("whatever") ||
                password.equals("4128") ||
                password.equals("test") ||
                password.equals("boomer") ||
                password.equals("teens") ||
                password.equals("young") ||
                password.equals("runner") ||
                password.equals("batman") ||
                password.equals("cowboys") ||
                password.equals("scooby") ||
                password.equals("nicholas") ||
                password.equals("swimming") ||
                password.equals("trustno1") ||
                password.equals("edward") ||
                password.equals("jason") ||
                password.equals("lucky") ||
                password.equals("dolphin") ||
                password.equals("thomas") ||
                password.equals("charles") ||
                password.equals("walter") ||
                password.equals("helpme") ||
                password.equals("gordon") ||
                password.equals("tigger") ||
                password.equals("girls") ||
                password.equals("cumshot") ||
                password.equals("jackie") ||
                password.equals("casper") ||
                password.equals("robert") ||
                password.equals("booboo") ||
                password.equals("boston") ||
                password.equals("monica") ||
                password.equals("stupid") ||
                password.equals("access") ||
                password.equals("coffee") ||
                password.equals("braves") ||
                password.equals("midnight") ||
                password.equals("shit") ||
                password.equals("love") ||
                password.equals("xxxxxx") ||
                password.equals("yankee") ||
                password.equals("college") ||
                password.equals("saturn") ||
                password.equals("buster") ||
                password.equals("bulldog") ||
                password.equals("lover") ||
                password.equals("baby") ||
                password.equals("gemini") ||
                password.equals("1234567") ||
                password.equals("ncc1701") ||
                password.equals("barney") ||
                password.equals("cunt") ||
                password.equals("apples") ||
                password.equals("soccer") ||
                password.equals("rabbit") ||
                password.equals("victor") ||
                password.equals("brian") ||
                password.equals("august") ||
                password.equals("hockey") ||
                password.equals("peanut") ||
                password.equals("tucker") ||
                password.equals("mark") ||
                password.equals("3333") ||
                password.equals("killer") ||
                password.equals("john") ||
                password.equals("princess") ||
                password.equals("startrek") ||
                password.equals("canada") ||
                password.equals("george") ||
                password.equals("johnny") ||
                password.equals("mercedes") ||
                password.equals("sierra") ||
                password.equals("blazer") ||
                password.equals("sexy") ||
                password.equals("gandalf") ||
                password.equals("5150") ||
                password.equals("leather") ||
                password.equals("cumming") ||
                password.equals("andrew") ||
                password.equals("spanky") ||
                password.equals("doggie") ||
                password.equals("232323") ||
                password.equals("hunting") ||
                password.equals("charlie") ||
                password.equals("winter") ||
                password.equals("zzzzzz") ||
                password.equals("4444") ||
                password.equals("kitty") ||
                password.equals("superman") ||
                password.equals("brandy") ||
                password.equals("gunner") ||
                password.equals("beavis") ||
                password.equals("rainbow") ||
                password.equals("asshole") ||
                password.equals("compaq") ||
                password.equals("horney") ||
                password.equals("bigcock") ||
                password.equals("112233") ||
                password.equals("fuckyou") ||
                password.equals("carlos") ||
                password.equals("bubba") ||
                password.equals("happy") ||
                password.equals("arthur") ||
                password.equals("dallas") ||
                password.equals("tennis") ||
                password.equals("2112") ||
                password.equals("sophie") ||
                password.equals("cream") ||
                password.equals("jessica") ||
                password.equals("james") ||
                password.equals("fred") ||
                password.equals("ladies") ||
                password.equals("calvin") ||
                password.equals("panties") ||
                password.equals("mike") ||
                password.equals("johnson") ||
                password.equals("naughty") ||
                password.equals("shaved") ||
                password.equals("pepper") ||
                password.equals("brandon") ||
                password.equals("xxxxx") ||
                password.equals("giants") ||
                password.equals("surfer") ||
                password.equals("1111") ||
                password.equals("fender") ||
                password.equals("tits") ||
                password.equals("booty") ||
                password.equals("samson") ||
                password.equals("austin") ||
                password.equals("anthony") ||
                password.equals("member") ||
                password.equals("blonde") ||
                password.equals("kelly") ||
                password.equals("william") ||
                password.equals("blowme") ||
                password.equals("boobs") ||
                password.equals("fucked") ||
                password.equals("paul") ||
                password.equals("daniel") ||
                password.equals("ferrari") ||
                password.equals("donald") ||
                password.equals("golden") ||
                password.equals("mine") ||
                password.equals("golfer") ||
                password.equals("cookie") ||
                password.equals("bigdaddy") ||
                password.equals("0") ||
                password.equals("king") ||
                password.equals("summer") ||
                password.equals("chicken") ||
                password.equals("bronco") ||
                password.equals("fire") ||
                password.equals("racing") ||
                password.equals("heather") ||
                password.equals("maverick") ||
                password.equals("penis") ||
                password.equals("sandra") ||
                password.equals("5555") ||
                password.equals("hammer") ||
                password.equals("chicago") ||
                password.equals("voyager") ||
                password.equals("pookie") ||
                password.equals("eagle") ||
                password.equals("yankees") ||
                password.equals("joseph") ||
                password.equals("rangers") ||
                password.equals("packers") ||
                password.equals("hentai") ||
                password.equals("joshua") ||
                password.equals("diablo") ||
                password.equals("birdie") ||
                password.equals("einstein") ||
                password.equals("newyork") ||
                password.equals("maggie") ||
                password.equals("sexsex") ||
                password.equals("trouble") ||
                password.equals("dolphins") ||
                password.equals("little") ||
                password.equals("biteme") ||
                password.equals("hardcore") ||
                password.equals("white") ||
                password.equals("0") ||
                password.equals("redwings") ||
                password.equals("enter") ||
                password.equals("666666") ||
                password.equals("topgun") ||
                password.equals("chevy") ||
                password.equals("smith") ||
                password.equals("ashley") ||
                password.equals("willie") ||
                password.equals("bigtits") ||
                password.equals("winston") ||
                password.equals("sticky") ||
                password.equals("thunder") ||
                password.equals("welcome") ||
                password.equals("bitches") ||
                password.equals("warrior") ||
                password.equals("cocacola") ||
                password.equals("cowboy") ||
                password.equals("chris") ||
                password.equals("green") ||
                password.equals("sammy") ||
                password.equals("animal") ||
                password.equals("silver") ||
                password.equals("panther") ||
                password.equals("super") ||
                password.equals("slut") ||
                password.equals("broncos") ||
                password.equals("richard") ||
                password.equals("yamaha") ||
                password.equals("qazwsx") ||
                password.equals("8675309") ||
                password.equals("private") ||
                password.equals("fucker") ||
                password.equals("justin") ||
                password.equals("magic") ||
                password.equals("zxcvbnm") ||
                password.equals("skippy") ||
                password.equals("orange") ||
                password.equals("banana") ||
                password.equals("lakers") ||
                password.equals("nipples") ||
                password.equals("marvin") ||
                password.equals("merlin") ||
                password.equals("driver") ||
                password.equals("rachel") ||
                password.equals("power") ||
                password.equals("blondes") ||
                password.equals("michelle") ||
                password.equals("marine") ||
                password.equals("slayer") ||
                password.equals("victoria") ||
                password.equals("enjoy") ||
                password.equals("corvette") ||
                password.equals("angels") ||
                password.equals("scott") ||
                password.equals("asdfgh") ||
                password.equals("girl") ||
                password.equals("bigdog") ||
                password.equals("fishing") ||
                password.equals("2222") ||
                password.equals("vagina") ||
                password.equals("apollo") ||
                password.equals("cheese") ||
                password.equals("david") ||
                password.equals("asdf") ||
                password.equals("toyota") ||
                password.equals("parker") ||
                password.equals("matthew") ||
                password.equals("maddog") ||
                password.equals("video") ||
                password.equals("travis") ||
                password.equals("qwert") ||
                password.equals("121212") ||
                password.equals("hooters") ||
                password.equals("london") ||
                password.equals("hotdog") ||
                password.equals("time") ||
                password.equals("patrick") ||
                password.equals("wilson") ||
                password.equals("7777") ||
                password.equals("paris") ||
                password.equals("sydney") ||
                password.equals("martin") ||
                password.equals("butthead") ||
                password.equals("marlboro") ||
                password.equals("rock") ||
                password.equals("women") ||
                password.equals("freedom") ||
                password.equals("dennis") ||
                password.equals("srinivas") ||
                password.equals("xxxx") ||
                password.equals("voodoo") ||
                password.equals("ginger") ||
                password.equals("fucking") ||
                password.equals("internet") ||
                password.equals("extreme") ||
                password.equals("magnum") ||
                password.equals("blowjob") ||
                password.equals("captain") ||
                password.equals("action") ||
                password.equals("redskins") ||
                password.equals("juice") ||
                password.equals("nicole") ||
                password.equals("bigdick") ||
                password.equals("carter") ||
                password.equals("erotic") ||
                password.equals("abgrtyu") ||
                password.equals("sparky") ||
                password.equals("chester") ||
                password.equals("jasper") ||
                password.equals("dirty") ||
                password.equals("777777") ||
                password.equals("yellow") ||
                password.equals("smokey") ||
                password.equals("monster") ||
                password.equals("ford") ||
                password.equals("dreams") ||
                password.equals("camaro") ||
                password.equals("xavier") ||
                password.equals("teresa") ||
                password.equals("freddy") ||
                password.equals("maxwell") ||
                password.equals("secret") ||
                password.equals("steven") ||
                password.equals("jeremy") ||
                password.equals("arsenal") ||
                password.equals("music") ||
                password.equals("dick") ||
                password.equals("viking") ||
                password.equals("11111111") ||
                password.equals("access14") ||
                password.equals("rush2112") ||
                password.equals("falcon") ||
                password.equals("snoopy") ||
                password.equals("bill") ||
                password.equals("wolf") ||
                password.equals("russia") ||
                password.equals("taylor") ||
                password.equals("blue") ||
                password.equals("crystal") ||
                password.equals("nipple") ||
                password.equals("scorpion") ||
                password.equals("111111") ||
                password.equals("eagles") ||
                password.equals("peter") ||
                password.equals("iloveyou") ||
                password.equals("rebecca") ||
                password.equals("131313") ||
                password.equals("winner") ||
                password.equals("pussies") ||
                password.equals("alex") ||
                password.equals("tester") ||
                password.equals("123123") ||
                password.equals("samantha") ||
                password.equals("cock") ||
                password.equals("florida") ||
                password.equals("mistress") ||
                password.equals("bitch") ||
                password.equals("house") ||
                password.equals("beer") ||
                password.equals("eric") ||
                password.equals("phantom") ||
                password.equals("hello") ||
                password.equals("miller") ||
                password.equals("rocket") ||
                password.equals("legend") ||
                password.equals("billy") ||
                password.equals("scooter") ||
                password.equals("flower") ||
                password.equals("theman") ||
                password.equals("movie") ||
                password.equals("6666") ||
                password.equals("please") ||
                password.equals("jack") ||
                password.equals("oliver") ||
                password.equals("success") ||
                password.equals("albert")) return ValidateResult.PASSWORD_DENIED;

        // Reached only when the input is non-empty, 6 to 32 code units long and equal to none of
        // the listed entries. The method accepts any such string regardless of which characters it
        // uses, so for example "aaaaaaa" (7 characters, not itself listed) returns this value.
        return ValidateResult.PASSWORD_OK;
    }
}
